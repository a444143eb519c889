/*
 * Tests GeradorRelatorio against real output: one runs main and reads back page 1 of teste2.pdf,
 * checking the header's start and the grid's end; the other resets ordem_producao through the
 * conexao.properties connection and counts what a new GeradorRelatorio loads, so it needs a
 * reachable database.
 */
package ralvivan.view.incontre;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import org.junit.Test;

public class GeradorRelatorioTest {

    /**
     * main writes teste2.pdf with the header table above the size/colour grid.
     */
    @Test
    public void mainEscreveOrdemDeProducao() throws Exception {
        GeradorRelatorio.main(new String[0]);

        // Only page 1 is extracted, so the expected text assumes header and grid share one page.
        String texto = new PdfTextExtractor(new PdfReader("teste2.pdf")).getTextFromPage(1);
        assertTrue(texto, texto.startsWith("ORDEM DE PRODUÇÃO\nEMPRESA EXEMPLO LTDA NÚMERO ORDEM: 00000248\n"
                + "PERIODO DE PRODUÇÃO: 1731 - 29/08/2017 A 02/10/2017\n"));
        // Here "TAM /" and "COR" extract on separate lines, unlike in GeradorPdfRelatorioTest.
        assertTrue(texto, texto.endsWith("REFERÊNCIA:  P0003 - CALÇA MODELO SLIM\nTOTAL PROGRAMADO CORTADO\n"
                + "TAM /\nCOR\n2 4 2 4 6\nCOD\na b a b c\nTOTAL\na b a b c"));
    }

    /**
     * A constructed GeradorRelatorio holds one ConstrutorView for each row of the view's table.
     */
    @Test
    public void dadosTrazUmaLinhaPorRegistro() throws Exception {
        Properties conexao = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/conexao.properties")) {
            conexao.load(in);
        }
        try (Connection con = DriverManager.getConnection(conexao.getProperty("url"),
                conexao.getProperty("usuario"), conexao.getProperty("senha"));
                Statement st = con.createStatement()) {
            // Emptying the table first keeps the count exact whatever earlier runs left.
            st.executeUpdate("DELETE FROM ordem_producao");
            for (int i = 0; i < 3; i++) {
                st.executeUpdate("INSERT INTO ordem_producao DEFAULT VALUES");
            }
        }

        // Three inserted rows must give exactly three entries.
        assertEquals(3, new GeradorRelatorio().dados.length);
    }
}
