/*
 * Names the column, table and constraint changes an alter can perform.
 */
package RalvoRo;

/**
 * Enumeration of alter operations
 */
public enum AlterOperation {
    ADD_COLUMN, ALTER_COLUMN, DROP_COLUMN, RENAME_COLUMN, RENAME_TABLE,
    ADD_FOREIGN_KEY, DROP_CONSTRAINT, ADD_CONSTRAINT
}
