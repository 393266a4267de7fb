/*
 * Names of connection options.
 */
package RalvoRo;

enum ConfigOption {
    ResetSchemaCacheOnDDL, LogStatements
}
