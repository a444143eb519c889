/*
 * Declares an empty public class with no fields or methods.
 */
package ralvivan.view.incontre;

public class RalvivanViewIncontre {
}
