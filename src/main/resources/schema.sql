-- The table and view that DAO.ViewDAO reads; iniciar-banco.sh loads this, and loading it again is harmless.
CREATE TABLE IF NOT EXISTS ordem_producao (
    id SERIAL PRIMARY KEY
);

CREATE OR REPLACE VIEW view_ordem_producao AS
    SELECT id FROM ordem_producao;
