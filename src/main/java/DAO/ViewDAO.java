package DAO;

import Domain.ConstrutorView;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads the report's view from the database named in conexao.properties.
 */
public class ViewDAO {

    /**
     * Opens a connection from conexao.properties, selects the rows of view_ordem_producao and
     * returns one ConstrutorView for each row read. An error, such as the server being down, is
     * logged and the rows read until then are returned.
     */
    public static ConstrutorView[] buscarDados() {
        List<ConstrutorView> dados = new ArrayList<>();
        Properties conexao = new Properties();
        try (InputStream in = ViewDAO.class.getResourceAsStream("/conexao.properties")) {
            conexao.load(in);
            try (Connection con = DriverManager.getConnection(conexao.getProperty("url"),
                    conexao.getProperty("usuario"), conexao.getProperty("senha"));
                    Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery("SELECT * FROM view_ordem_producao")) {
                while (rs.next()) {
                    dados.add(new ConstrutorView());
                }
            }
        } catch (IOException | SQLException ex) {
            Logger.getLogger(ViewDAO.class.getName()).log(Level.SEVERE, null, ex);
        }
        return dados.toArray(new ConstrutorView[0]);
    }
}
