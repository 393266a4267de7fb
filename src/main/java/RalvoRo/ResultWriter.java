/*
 * Declares a write-only sink for result fragments of many shapes, from JSON entries and tagged
 * strings to byte blobs, flag arrays and numeric limits. No method returns anything, so
 * implementations alone decide how and in what order the pieces are stored or emitted.
 */
package RalvoRo;

public interface ResultWriter {
    void writeEntry(int entryId, String json);

    void writeNamedEntry(String name, int value, String json);

    void writeTagged(int tagKind, String triplet);

    void writeCount(int count);

    void writeOption(int index, String rawText);

    void writePair(String left, String right);

    void writeTriple(int order, String main, String sub);

    void writeFlags(String csv, boolean[] flags);

    void writeRecord(String table, String key, String column, String family,
                                String type, boolean flag);

    void writeBlob(byte[] bytes, String param, String detail, String info,
                                boolean[] span);

    void writeText(String text);

    void writeIndex(int i);

    void writeNumeric(int value, long volLimit, int detVolLimit);
}
