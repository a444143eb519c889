/*
 * Builds a landscape PDF report from fixed text using the com.lowagie PDF library. main opens a
 * Document on a randomly named file, then tabelaSuperior fills and adds a 6-column header table.
 * Next, quadroInferior starts a 20-column grid that montaCabecalhoQuadroInferior,
 * montaCorpoQuadroInferior and rodapeTotalizador continue, each one calling the next. These
 * builders share one table and hand partial rows on, so a row begun by one is finished by the
 * next, and the last one adds the grid to the still-open document.
 */
package Domain;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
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

public class GeradorPdfRelatorio {

    /**
     * 4-point Verdana for the narrow one-column labels TAM / COR and COD; FMEN2 has identical
     * settings and is used only for the TOTAL label.
     */
    public final static Font FMEN = FontFactory.getFont("Verdana", 4);
    public final static Font FMEN2 = FontFactory.getFont("Verdana", 4);

    /**
     * Fills tb, which must have 6 columns, with nine rows whose spans each add up to 6, then adds
     * it to doc, which must already be open; an IOException from loading the logo is not caught
     * here and reaches the caller.
     */
    public static void tabelaSuperior(PdfPTable tb, Document doc) throws IOException, DocumentException {

        PdfPCell cb = new PdfPCell(new Paragraph("ADMINISTRAÇÃO DE VENDAS"));
        cb.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cb.setBackgroundColor(Color.gray);
        cb.setColspan(6);
        tb.addCell(cb);

        PdfPCell cc = new PdfPCell();

        Image img = null;
        try {
            // The logo is looked up by the relative name logost.png; only BadElementException and
            // MalformedURLException are logged and swallowed, leaving img null.
            img = Image.getInstance("logost.png");
        } catch (BadElementException | MalformedURLException ex) {
            Logger.getLogger(GeradorPdfRelatorio.class.getName()).log(Level.SEVERE, null, ex);
        }

        cc.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
        cc.setColspan(2);
        // the logo cell stays empty when the image could not be loaded
        if (img != null) {
            // Draws the logo at 25 percent of its natural size.
            img.scalePercent(25);
            cc.addElement(img);
        }
        tb.addCell(cc);

        PdfPCell c0 = new PdfPCell(new Paragraph("EMPRESA MODELO"));
        c0.setColspan(2);

        tb.addCell(c0);

        PdfPCell c4 = new PdfPCell(new Paragraph("NÚMERO ORDEM: 00000248"));
        c4.setColspan(2);
        // This 64-point fixed height, the tallest in the table, sits on the last cell of the logo
        // row.
        c4.setFixedHeight(64f);
        tb.addCell(c4);

        PdfPCell c2 = new PdfPCell(new Paragraph("PERIODO DE PRODUÇÃO: 1731 - 29/08/2017 A 02/10/2017"));
        c2.setColspan(6);
        c2.setFixedHeight(24f);
        c2.setVerticalAlignment(PdfPCell.ALIGN_TOP);
        tb.addCell(c2);

        PdfPCell c3 = new PdfPCell(new Paragraph("TOTAL PEÇAS: 1903"));
        c3.setColspan(2);
        c3.setFixedHeight(24f);
        c3.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        tb.addCell(c3);

        PdfPCell c5 = new PdfPCell(new Paragraph("DATA EMISSAO:    26/11/2018"));
        c5.setColspan(4);
        c5.setFixedHeight(24f);
        c5.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        tb.addCell(c5);

        // Two empty one-column cells take the first two columns so the 4-column DATA PREVISTA cell
        // lines up under DATA EMISSAO: 1 + 1 + 4 = 6.
        tb.addCell("");
        tb.addCell("");

        PdfPCell c6 = new PdfPCell(new Paragraph("DATA PREVISTA:   04/10/2023"));
        c6.setColspan(4);
        c6.setFixedHeight(24f);
        c6.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        tb.addCell(c6);

        PdfPCell c7 = new PdfPCell(new Paragraph("OBSERVAÇÕES:"));
        c7.setColspan(6);
        c7.setFixedHeight(36f);
        tb.addCell(c7);

        PdfPCell c8 = new PdfPCell(new Paragraph("PEDIDO DE VENDA: 00014"));
        c8.setColspan(2);

        tb.addCell(c8);

        PdfPCell c9 = new PdfPCell(new Paragraph("PEDIDO CLIENTE: 0000000310988 - 140.33 - 78129"));
        c9.setColspan(2);

        tb.addCell(c9);

        PdfPCell c10 = new PdfPCell(new Paragraph("NOME DO CLIENTE: ACME ACME ACME ACME ACME ACME ACME"));
        c10.setColspan(2);

        tb.addCell(c10);

        PdfPCell c11 = new PdfPCell(new Paragraph("DATA EMBARQUE:  02/10/2017"));
        c11.setColspan(6);
        c11.setFixedHeight(24f);
        c11.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        tb.addCell(c11);

        PdfPCell c12 = new PdfPCell(new Paragraph("REFERÊNCIA:  P0003 - CALÇA RONALDO SLIM"));
        c12.setColspan(6);
        c12.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        c12.setFixedHeight(24f);
        tb.addCell(c12);
        // Adding the table writes it into the document, so every cell must be added before this
        // call.
        doc.add(tb);
    }

    public static void insereCodigoBarras() {

    }

    /**
     * Starts the lower grid with two 10-column titles, a 20-column row, and the one-column label
     * that opens the next row.
     * The header, body and footer builders then follow. The chain ends in rodapeTotalizador, which
     * adds tc to doc, so calling any builder in it also writes the table.
     */
    public static void quadroInferior(PdfPTable tc, Document doc) throws IOException, DocumentException {
        PdfPCell b1 = new PdfPCell(new Paragraph("TOTAL PROGRAMADO"));
        b1.setColspan(10);
        b1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        b1.setFixedHeight(24f);
        tc.addCell(b1);

        PdfPCell b2 = new PdfPCell(new Paragraph("CORTADO"));
        b2.setColspan(10);
        b2.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        b2.setFixedHeight(24f);
        tc.addCell(b2);

        PdfPCell b3 = new PdfPCell(new Paragraph("TAM / COR", FMEN));
        b3.setColspan(1);
        b3.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        b3.setFixedHeight(24f);
        tc.addCell(b3);

        // Must follow the TAM / COR cell: the header adds 2 + 7 + 3 + 6 = 18 columns, bringing the
        // row to 19, and the body's first empty cell makes it 20.
        montaCabecalhoQuadroInferior(tc, doc);

        tc.addCell("");

    }

    /**
     * Writes two lists of column headings, each padded to 9 columns by one empty filler cell; with
     * the label in column 1, the first list sits under TOTAL PROGRAMADO (1 + 9 = 10) and the
     * second under CORTADO.
     */
    public static void montaCabecalhoQuadroInferior(PdfPTable tc, Document doc) throws IOException, DocumentException {
        int[] resultado = {2, 4};
        int[] resultado2 = {2, 4, 6};
        for (int i = 0; i < resultado.length; i++) {
            PdfPCell b4 = new PdfPCell(new Paragraph("" + resultado[i]));
            b4.setColspan(1);
            b4.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            tc.addCell(b4);
        }
        // The filler spans the unused columns, here 9 - 2 = 7; a list of exactly 9 needs none, and
        // one longer than 9 would push cells into the next row and shift every later row.
        if (resultado.length < 9) {
            PdfPCell b5 = new PdfPCell(new Paragraph(""));
            b5.setColspan(9 - resultado.length);
            b5.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            b5.setFixedHeight(24f);
            tc.addCell(b5);
        }

        for (int i = 0; i < resultado2.length; i++) {
            PdfPCell b6 = new PdfPCell(new Paragraph("" + resultado2[i]));
            b6.setColspan(1);
            b6.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            b6.setFixedHeight(24f);
            tc.addCell(b6);
        }
        // Same padding for the second list: 3 cells plus a 6-column filler, leaving the row at 19
        // of 20 columns.
        if (resultado2.length < 9) {
            PdfPCell b7 = new PdfPCell(new Paragraph(""));
            b7.setColspan(9 - resultado2.length);
            b7.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            b7.setFixedHeight(24f);
            tc.addCell(b7);
        }
        montaCorpoQuadroInferior(tc, doc);
    }

    /**
     * Adds the COD row, one cell per entry of cores and cores2, padded like the header so entries
     * line up under the headings above.
     */
    public static void montaCorpoQuadroInferior(PdfPTable tc, Document doc) throws IOException, DocumentException {
        String[] cores = {"a", "b"};
        String[] cores2 = {"a", "b", "c"};
        // Closes the heading row left at 19 columns; without it the COD label would land in column
        // 20 of that row.
        tc.addCell("");
        PdfPCell b8 = new PdfPCell(new Paragraph("COD", FMEN));
        tc.addCell(b8);
        for (String cor : cores) {
            PdfPCell b4 = new PdfPCell(new Paragraph(cor));
            b4.setColspan(1);
            b4.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            tc.addCell(b4);
        }
        if (cores.length < 9) {
            PdfPCell b5 = new PdfPCell(new Paragraph(""));
            b5.setColspan(9 - cores.length);
            b5.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            b5.setFixedHeight(24f);
            tc.addCell(b5);
        }
        for (String cor : cores2) {
            PdfPCell b6 = new PdfPCell(new Paragraph(cor));
            b6.setColspan(1);
            b6.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            b6.setFixedHeight(24f);
            tc.addCell(b6);
        }
        if (cores2.length < 9) {
            PdfPCell b7 = new PdfPCell(new Paragraph(""));
            b7.setColspan(9 - cores2.length);
            b7.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            b7.setFixedHeight(24f);
            tc.addCell(b7);
        }
        // Column 20 of the COD row: 1 + 2 + 7 + 3 + 6 + 1 = 20, so rodapeTotalizador starts on a
        // fresh row.
        tc.addCell("");
        rodapeTotalizador(tc, doc);

    }

    /**
     * Adds the TOTAL row in the same 1 + 9 + 9 + 1 layout as the body, then appends tc to doc,
     * which must still be open; this is the only place the lower grid is added.
     */
    public static void rodapeTotalizador(PdfPTable tc, Document doc) throws IOException, DocumentException {
        String[] cores = {"a", "b"};
        String[] cores2 = {"a", "b", "c"};

        PdfPCell b8 = new PdfPCell(new Paragraph("TOTAL", FMEN2));
        tc.addCell(b8);
        for (String cor : cores) {
            PdfPCell b4 = new PdfPCell(new Paragraph(cor));
            b4.setColspan(1);
            b4.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            tc.addCell(b4);
        }
        if (cores.length < 9) {
            PdfPCell b5 = new PdfPCell(new Paragraph(""));
            b5.setColspan(9 - cores.length);
            b5.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            b5.setFixedHeight(24f);
            tc.addCell(b5);
        }
        for (String cor : cores2) {
            PdfPCell b6 = new PdfPCell(new Paragraph(cor));
            b6.setColspan(1);
            b6.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            b6.setFixedHeight(24f);
            tc.addCell(b6);
        }
        if (cores2.length < 9) {
            PdfPCell b7 = new PdfPCell(new Paragraph(""));
            b7.setColspan(9 - cores2.length);
            b7.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            b7.setFixedHeight(24f);
            tc.addCell(b7);
        }
        tc.addCell("");
        // Leaves 30 points of space below the grid.
        tc.setSpacingAfter(30);
        doc.add(tc);

    }

    public static void imprimeLista() {

        GeradorPdfRelatorio jd = new GeradorPdfRelatorio();
        jd.toString();
    }

    /**
     * Writes the PDF to the working directory, header table first and lower grid second;
     * DocumentException is logged, while an IOException from opening the file or loading the logo
     * leaves main.
     */
    public static void main(String[] args) throws IOException {
        System.out.println("HEllo Wordls!");
        Document doc = null;
        OutputStream opts = null;
        PdfWriter pwt = null;
        // A4 turned to landscape with 20-point margins on every side.
        doc = new Document(PageSize.A4.rotate(), 20, 20, 20, 20);

        double numero = Math.random();
        // The name is the text of a random double plus te.pdf, for example 0.5 gives 0.5te.pdf, so
        // separate runs normally write separate files.
        String nomeArquivo = Double.toString(numero);
        opts = new FileOutputStream(nomeArquivo + "te.pdf");

        try {
            // The writer is attached before doc.open() so content added afterwards is written to
            // opts.
            pwt = PdfWriter.getInstance(doc, opts);
            doc.open();
            // A 20-column table at full page width, shared by every builder in the chain.
            PdfPTable tc = new PdfPTable(20);
            tc.setWidthPercentage(100);

            // The header table is built and added before the grid, so it appears above it.
            PdfPTable tb = new PdfPTable(6);
            tb.setWidthPercentage(100);
            tabelaSuperior(tb, doc);

            quadroInferior(tc, doc);

            doc.close();
        } catch (DocumentException ex) {
            Logger.getLogger(GeradorPdfRelatorio.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (pwt != null) {
                opts.close();
            }
        }

    }
}
