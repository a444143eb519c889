/*
 * Same shape as LayoutAgrupamento01 but keyed by both AGRUPAMENTO_1 and AGRUPAMENTO_2: thirteen
 * float MES values each with a CURVAMES string, then VENDIDO, PART_GR1, MEDIA, ACU_GR1 and
 * CURVAGERAL, all package-private fields with no methods.
 */
package Domain;

public class LayoutAgrupamento02 {
    String AGRUPAMENTO_1;
    String AGRUPAMENTO_2;
    String DESCRICAO_AGRUPAMENTO;
    float MES01;
    String CURVAMES01;
    float MES02;
    String CURVAMES02;
    float MES03;
    String CURVAMES03;
    float MES04;
    String CURVAMES04;
    float MES05;
    String CURVAMES05;
    float MES06;
    String CURVAMES06;
    float MES07;
    String CURVAMES07;
    float MES08;
    String CURVAMES08;
    float MES09;
    String CURVAMES09;
    float MES10;
    String CURVAMES10;
    float MES11;
    String CURVAMES11;
    float MES12;
    String CURVAMES12;
    float MES13;
    String CURVAMES13;
    float VENDIDO;
    float PART_GR1;
    float MEDIA;
    float ACU_GR1;
    String CURVAGERAL;
}
