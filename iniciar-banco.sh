#!/usr/bin/env bash
# Starts PostgreSQL on localhost:5432 with a data folder of its own (initialised when there is
# none), creates the database "relatorio" and loads src/main/resources/schema.sql. Running it again
# while the server is up is harmless. PostgreSQL refuses root, so root runs it as "postgres".
set -euo pipefail
SCHEMA="$(cd "$(dirname "$0")" && pwd)/src/main/resources/schema.sql"
DADOS=/tmp/relatorio-pgdata
cd /tmp
como() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
[ -f "$DADOS/PG_VERSION" ] || como initdb -D "$DADOS" -U postgres --auth-local=trust --auth-host=scram-sha-256 >/dev/null
# A server ended right after its start (as when leftover processes are swept away) is started again.
for tentativa in 1 2 3; do
    como pg_ctl -D "$DADOS" status >/dev/null || como pg_ctl -D "$DADOS" -l "$DADOS/servidor.log" -w \
        -o "-c listen_addresses=localhost -c port=5432 -k $DADOS" start
    sleep 2
    como pg_isready -q -h "$DADOS" && break
done
psql() { como psql -h "$DADOS" -U postgres -v ON_ERROR_STOP=1 -q "$@"; }
psql -c "ALTER ROLE postgres PASSWORD 'postgres'"
psql -tAc "SELECT 1 FROM pg_database WHERE datname = 'relatorio'" | grep -q 1 || psql -c "CREATE DATABASE relatorio"
psql -d relatorio < "$SCHEMA"
