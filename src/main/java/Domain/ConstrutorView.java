package Domain;

/**
 * One row of the view that DAO.ViewDAO reads.
 */
public class ConstrutorView {
}
