/*
 * Builds a production-order PDF with the com.lowagie table API. It makes a six-column header table
 * of fixed labels and a twenty-column grid below it. main opens an A4 document that writes to
 * teste2.pdf, fills and adds the header table, then starts the grid through quadroInferior.
 * quadroInferior hands the same table down a chain (montaCabecalhoQuadroInferior,
 * montaCorpoQuadroInferior, rodapeTotalizador), and each step appends rows in order. Cells fill
 * left to right and wrap once a row's colspans reach the column count, so each method must add
 * spans that sum to whole rows. Only rodapeTotalizador adds the grid to the document, so it has to
 * come at the end of the chain.
 */
package ralvivan.view.incontre;

import DAO.ViewDAO;

import Domain.ConstrutorView;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GeradorRelatorio {

    /**
     * Verdana at 8 points is used for the grid labels "TAM / COR" and "COD", and FMEN2 below, at 6
     * points, for "TOTAL". Cells built without a font use the Paragraph default.
     */
    public static final Font FMEN = FontFactory.getFont("Verdana", 8);
    public static final Font FMEN2 = FontFactory.getFont("Verdana", 6);

    ConstrutorView dados[] = ViewDAO.buscarDados();

    /**
     * Appends nine rows to the six-column table tb and then adds it to doc, so tb should arrive
     * empty and doc already open. Each row's colspans sum to six, for example logo 2 + company 2 +
     * order number 2. All text is literal.
     */
    public static void tabelaSuperior(PdfPTable tb, Document doc) throws IOException, DocumentException {
        PdfPCell cb = new PdfPCell(new Paragraph("ORDEM DE PRODUÇÃO"));
        cb.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cb.setBackgroundColor(Color.gray);
        cb.setColspan(6);
        tb.addCell(cb);

        PdfPCell cc = new PdfPCell();
        Image img = null;

        try {
            // Loads the logo from logost.png relative to the working directory. Bad-element or
            // malformed-URL failures are logged and leave the cell empty. Other IOExceptions are
            // not caught here and propagate out of this method.
            img = Image.getInstance("logost.png");
        } catch (BadElementException | MalformedURLException ex) {
            Logger.getLogger(GeradorRelatorio.class.getName()).log(Level.SEVERE, null, ex);
        }

        cc.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
        cc.setColspan(2);
        if (img != null) {
            // The image is drawn at 25% of its natural size.
            img.scalePercent(25f);
            cc.addElement(img);
        }
        tb.addCell(cc);

        PdfPCell c0 = new PdfPCell(new Paragraph("EMPRESA EXEMPLO LTDA"));
        c0.setColspan(2);

        tb.addCell(c0);

        PdfPCell c4 = new PdfPCell(new Paragraph("NÚMERO ORDEM: 00000248"));
        c4.setColspan(2);
        // A 64-point fixed height on this cell makes the logo row at least that tall, which leaves
        // room for the scaled image.
        c4.setFixedHeight(64);
        tb.addCell(c4);

        PdfPCell c2 = new PdfPCell(new Paragraph("PERIODO DE PRODUÇÃO: 1731 - 29/08/2017 A 02/10/2017"));
        c2.setColspan(6);
        c2.setFixedHeight(24);
        c2.setVerticalAlignment(Element.ALIGN_TOP);
        tb.addCell(c2);

        PdfPCell c3 = new PdfPCell(new Paragraph("TOTAL PEÇAS: 1903"));
        c3.setColspan(2);
        c3.setFixedHeight(24);
        c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
        tb.addCell(c3);

        PdfPCell c5 = new PdfPCell(new Paragraph("DATA EMISSAO:    26/11/2018"));
        c5.setColspan(4);
        c5.setFixedHeight(24);
        c5.setVerticalAlignment(Element.ALIGN_MIDDLE);
        tb.addCell(c5);

        // Two single-column blank cells plus the four-column date cell below fill the six columns
        // of this row.
        tb.addCell("");
        tb.addCell("");

        PdfPCell c6 = new PdfPCell(new Paragraph("DATA PREVISTA:   04/10/2023"));
        c6.setColspan(4);
        c6.setFixedHeight(24);
        c6.setVerticalAlignment(Element.ALIGN_MIDDLE);
        tb.addCell(c6);

        PdfPCell c7 = new PdfPCell(new Paragraph("OBSERVAÇÕES:"));
        c7.setColspan(6);
        c7.setFixedHeight(36);

        tb.addCell(c7);

        PdfPCell c8 = new PdfPCell(new Paragraph("PEDIDO DE VENDA: 00014"));
        c8.setColspan(2);

        tb.addCell(c8);

        PdfPCell c9 = new PdfPCell(new Paragraph("PEDIDO CLIENTE: 0000000310988 - 140.33 - 78129"));
        c9.setColspan(2);

        tb.addCell(c9);

        PdfPCell c10 = new PdfPCell(new Paragraph("NOME DO CLIENTE: K&M K&M K&M K&M K&M K&M K&M"));
        c10.setColspan(2);

        tb.addCell(c10);

        PdfPCell c11 = new PdfPCell(new Paragraph("DATA EMBARQUE:  02/10/2017"));
        c11.setColspan(6);
        c11.setFixedHeight(24);
        c11.setVerticalAlignment(Element.ALIGN_MIDDLE);
        tb.addCell(c11);

        PdfPCell c12 = new PdfPCell(new Paragraph("REFERÊNCIA:  P0003 - CALÇA MODELO SLIM"));
        c12.setColspan(6);
        c12.setVerticalAlignment(Element.ALIGN_MIDDLE);
        c12.setFixedHeight(24);
        tb.addCell(c12);

        doc.add(tb);
    }

    public static void insereCodigoBarras() {

    }

    /**
     * Starts the twenty-column grid with a title row of two ten-column cells. It then adds the
     * one-column "TAM / COR" label that opens the next row, whose remaining columns
     * montaCabecalhoQuadroInferior supplies. tc must arrive empty for the rows to line up.
     */
    public static void quadroInferior(PdfPTable tc, Document doc) throws IOException, DocumentException {

        PdfPCell b1 = new PdfPCell(new Paragraph("TOTAL PROGRAMADO"));
        b1.setColspan(10);
        b1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        b1.setFixedHeight(24);
        tc.addCell(b1);

        PdfPCell b2 = new PdfPCell(new Paragraph("CORTADO"));
        b2.setColspan(10);
        b2.setVerticalAlignment(Element.ALIGN_MIDDLE);
        b2.setFixedHeight(24);
        tc.addCell(b2);

        PdfPCell b3 = new PdfPCell(new Paragraph("TAM / COR", FMEN));
        b3.setColspan(1);
        b3.setVerticalAlignment(Element.ALIGN_MIDDLE);
        b3.setFixedHeight(24);
        tc.addCell(b3);

        // This call drives the rest of the chain down to rodapeTotalizador, which adds tc to doc
        // before the call returns.
        montaCabecalhoQuadroInferior(tc, doc);

        tc.addCell("");

    }

    /**
     * Fills the rest of the second row with two nine-column blocks, each made of one cell per
     * value plus a blank filler spanning what is left. With {2, 4} that is 2 cells and a filler of
     * 9 - 2 = 7; with {2, 4, 6} it is 3 cells and a filler of 6. The label 1 + 9 + 9 gives 19
     * columns, and the leading blank cell in montaCorpoQuadroInferior completes the row at 20.
     */
    public static void montaCabecalhoQuadroInferior(PdfPTable tc, Document doc) throws IOException, DocumentException {

        int resultado[] = {2, 4};
        int resultado2[] = {2, 4, 6};

        for (int i = 0; i < resultado.length; i++) {
            PdfPCell b4 = new PdfPCell(new Paragraph("" + resultado[i]));
            b4.setColspan(1);
            b4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            tc.addCell(b4);
        }
        // The filler is added only below nine entries, which avoids a zero colspan when a block is
        // exactly full.
        if (resultado.length < 9) {
            PdfPCell b5 = new PdfPCell(new Paragraph(""));
            b5.setColspan(9 - resultado.length);
            b5.setVerticalAlignment(Element.ALIGN_MIDDLE);
            b5.setFixedHeight(24);
            tc.addCell(b5);
        }

        for (int i = 0; i < resultado2.length; i++) {
            PdfPCell b6 = new PdfPCell(new Paragraph("" + resultado2[i]));
            b6.setColspan(1);
            b6.setVerticalAlignment(Element.ALIGN_MIDDLE);
            b6.setFixedHeight(24);
            tc.addCell(b6);

        }
        if (resultado2.length < 9) {
            PdfPCell b7 = new PdfPCell(new Paragraph(""));
            b7.setColspan(9 - resultado2.length);
            b7.setVerticalAlignment(Element.ALIGN_MIDDLE);
            b7.setFixedHeight(24);
            tc.addCell(b7);
        }
        montaCorpoQuadroInferior(tc, doc);

    }

    /**
     * Adds the "COD" row, using the same two nine-column block layout with the letter arrays as
     * cell text. Its first blank cell closes the previous row (19 + 1 = 20). The blank cell at the
     * end closes this one: COD 1 + 9 + 9 + 1 = 20.
     */
    public static void montaCorpoQuadroInferior(PdfPTable tc, Document doc) throws IOException, DocumentException {
        String cores[] = {"a", "b"};
        String cores2[] = {"a", "b", "c"};

        tc.addCell("");
        PdfPCell b8 = new PdfPCell(new Paragraph("COD", FMEN));
        tc.addCell(b8);

        for (String cor : cores) {
            PdfPCell b4 = new PdfPCell(new Paragraph(cor));
            b4.setColspan(1);
            b4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            tc.addCell(b4);
        }
        if (cores.length < 9) {
            PdfPCell b5 = new PdfPCell(new Paragraph(""));
            b5.setColspan(9 - cores.length);
            b5.setVerticalAlignment(Element.ALIGN_MIDDLE);
            b5.setFixedHeight(24);
            tc.addCell(b5);
        }

        for (String cor : cores2) {
            PdfPCell b6 = new PdfPCell(new Paragraph(cor));
            b6.setColspan(1);
            b6.setVerticalAlignment(Element.ALIGN_MIDDLE);
            b6.setFixedHeight(24);
            tc.addCell(b6);

        }
        if (cores2.length < 9) {
            PdfPCell b7 = new PdfPCell(new Paragraph(""));
            b7.setColspan(9 - cores2.length);
            b7.setVerticalAlignment(Element.ALIGN_MIDDLE);
            b7.setFixedHeight(24);
            tc.addCell(b7);
        }
        tc.addCell("");
        rodapeTotalizador(tc, doc);

    }

    /**
     * Adds the "TOTAL" row, made of the label 1 + two nine-column blocks + a trailing blank, for
     * 20 columns. It then sets 30 points of space below the grid and adds the finished table to
     * doc.
     */
    public static void rodapeTotalizador(PdfPTable tc, Document doc) throws IOException, DocumentException {
        String cores[] = {"a", "b"};
        String cores2[] = {"a", "b", "c"};

        PdfPCell b8 = new PdfPCell(new Paragraph("TOTAL", FMEN2));
        tc.addCell(b8);

        for (String cor : cores) {
            PdfPCell b4 = new PdfPCell(new Paragraph(cor));
            b4.setColspan(1);
            b4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            tc.addCell(b4);
        }
        if (cores.length < 9) {
            PdfPCell b5 = new PdfPCell(new Paragraph(""));
            b5.setColspan(9 - cores.length);
            b5.setVerticalAlignment(Element.ALIGN_MIDDLE);
            b5.setFixedHeight(24);
            tc.addCell(b5);
        }

        for (String cor : cores2) {
            PdfPCell b6 = new PdfPCell(new Paragraph(cor));
            b6.setColspan(1);
            b6.setVerticalAlignment(Element.ALIGN_MIDDLE);
            b6.setFixedHeight(24);
            tc.addCell(b6);

        }
        if (cores2.length < 9) {
            PdfPCell b7 = new PdfPCell(new Paragraph(""));
            b7.setColspan(9 - cores2.length);
            b7.setVerticalAlignment(Element.ALIGN_MIDDLE);
            b7.setFixedHeight(24);
            tc.addCell(b7);
        }
        tc.addCell("");
        tc.setSpacingAfter(30f);
        doc.add(tc);

    }

    /**
     * Writes the report to teste2.pdf in the working directory. The A4 page has 30-point side
     * margins and 50-point top and bottom margins.
     */
    public static void main(String[] args) throws IOException {
        PdfWriter pwt = null;

        Document doc = new Document(PageSize.A4, 30, 30, 50, 50);
        // The stream is opened before the try block, so a failure to create the file throws
        // IOException straight out of main.
        OutputStream opts = new FileOutputStream("teste2.pdf");

        try {
            pwt = PdfWriter.getInstance(doc, opts);

            // The document must be open before any table is added. The header table is added
            // first, so it renders above the grid.
            doc.open();

            // Twenty columns hold the label column, two nine-column blocks and one closing column.
            PdfPTable tc = new PdfPTable(20);
            tc.setWidthPercentage(100);

            PdfPTable tb = new PdfPTable(6);
            tb.setWidthPercentage(100);
            tabelaSuperior(tb, doc);
            quadroInferior(tc, doc);

            doc.close();

        } catch (DocumentException ex) {
            // A DocumentException thrown while building skips doc.close() and is only logged.
            Logger.getLogger(GeradorRelatorio.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (pwt != null) {
                opts.close();
            }
        }

    }

}
