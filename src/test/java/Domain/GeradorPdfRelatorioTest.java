package Domain;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import ralvivan.view.incontre.GeradorRelatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import org.junit.Test;

public class GeradorPdfRelatorioTest {

    private interface Construtor {

        void monta(PdfPTable tabela, Document doc) throws Exception;
    }

    /**
     * Names of the "<random number>te.pdf" files in the working directory.
     */
    private static Set<String> relatorios() {
        return new HashSet<>(Arrays.asList(new File(".").list((pasta, nome) -> nome.endsWith("te.pdf"))));
    }

    /**
     * Runs the builder on an open document with a table of the given width, and returns the rows it
     * completed.
     */
    private static int linhas(Construtor construtor, int colunas) throws Exception {
        Document doc = new Document();
        PdfWriter.getInstance(doc, new ByteArrayOutputStream());
        doc.open();
        PdfPTable tabela = new PdfPTable(colunas);
        construtor.monta(tabela, doc);
        return tabela.size();
    }

    /**
     * main writes a new "<random number>te.pdf" with the header table above the grid.
     */
    @Test
    public void mainEscreveRelatorioDeVendas() throws Exception {
        Set<String> antes = relatorios();
        GeradorPdfRelatorio.main(new String[0]);
        Set<String> novos = relatorios();
        novos.removeAll(antes);
        assertEquals(1, novos.size());

        File pdf = new File(novos.iterator().next());
        String texto = new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1);
        pdf.delete();
        assertTrue(texto, texto.startsWith("ADMINISTRAÇÃO DE VENDAS\nEMPRESA MODELO NÚMERO ORDEM: 00000248\n"
                + "PERIODO DE PRODUÇÃO: 1731 - 29/08/2017 A 02/10/2017\n"));
        assertTrue(texto, texto.endsWith("REFERÊNCIA:  P0003 - CALÇA RONALDO SLIM\nTOTAL PROGRAMADO CORTADO\n"
                + "TAM / COR\n2 4 2 4 6\nCOD\na b a b c\nTOTAL\na b a b c"));
    }

    /**
     * Given the widths their main uses, the header builders fill 9 rows of 6 columns and the grid
     * builders 4 rows of 20, so no cell slides into another row or is dropped.
     */
    @Test
    public void construtoresCompletamCadaLinha() throws Exception {
        assertEquals(9, linhas(GeradorPdfRelatorio::tabelaSuperior, 6));
        assertEquals(4, linhas(GeradorPdfRelatorio::quadroInferior, 20));
        assertEquals(9, linhas(GeradorRelatorio::tabelaSuperior, 6));
        assertEquals(4, linhas(GeradorRelatorio::quadroInferior, 20));
    }
}
