#!/usr/bin/env bash
# Installs and starts MariaDB when needed (root, Debian) and creates what the tests and example use.
set -e
if ! dpkg -s mariadb-server >/dev/null 2>&1; then
    apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS ralvoro;
CREATE DATABASE IF NOT EXISTS ralvoro2;
CREATE USER IF NOT EXISTS 'ralvoro'@'localhost' IDENTIFIED BY 'ralvoro';
GRANT ALL ON ralvoro.* TO 'ralvoro'@'localhost';
GRANT ALL ON ralvoro2.* TO 'ralvoro'@'localhost';
CREATE TABLE IF NOT EXISTS ralvoro.items (id INT);
CREATE OR REPLACE PROCEDURE ralvoro.p(IN a VARCHAR(10), OUT b DECIMAL(8,2), INOUT c INT, IN d DATE)
    SET b = 1;
CREATE OR REPLACE PROCEDURE ralvoro2.q(IN e BIGINT) SELECT e;
SQL
