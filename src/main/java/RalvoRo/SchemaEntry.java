/*
 * A database with its metadata.
 */
package RalvoRo;

class SchemaEntry {

    final String name;

    final SchemaMetadata metadata;

    SchemaEntry(String name, SchemaMetadata metadata) {
        this.name = name;
        this.metadata = metadata;
    }
}
