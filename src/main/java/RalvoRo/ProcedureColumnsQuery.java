/*
 * Builds a metadata result with one row per stored procedure parameter. execute walks every schema
 * of the catalog. For each schema it takes either the single requested procedure name or every
 * procedure name from that schema's metadata, fetches each procedure's parameters, and turns each
 * one into a row through buildRow. The rows and the inherited columns then form a ListQueryResult.
 * Failures while reading procedures or parameters are logged when a logger exists and then
 * skipped, so a failing schema yields fewer rows instead of an exception.
 */
package RalvoRo;

import java.sql.DatabaseMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of utils for retrieving information of stored procedure's
 * parameters and columns.
 */
final class ProcedureColumnsQuery extends MetadataQuery {

    /**
     * Create procedures query utils.
     *
     * @param connection QueryContext instance
     * @param params     array of parameters
     */
    public ProcedureColumnsQuery(QueryContext connection, QueryParameter[] params) {
        super(connection, params);
    }

    /**
     * Executes query.
     *
     * @return result set with one row per procedure parameter.
     * @throws Exception if exception occurs.
     */
    @Override
    public QueryResult execute() throws Exception {
        //func will be iterated over schemas, stored procedures and their params
        List<ResultRow> rows = new ArrayList<>();

        // iterate over schemas
        for (SchemaEntry schema : getCatalog().schemas) {
            // Rebuilt per schema; when procedureName is set, the same name is looked up in every
            // schema, so matching rows can come from several schemas.
            List<String> procNames = new ArrayList<>();

            if (procedureName != null) {
                // only the requested stored procedure
                procNames.add(procedureName);
            } else {
                // get all stored procedures
                ProcedureInfo[] procedures = new ProcedureInfo[0];
                // Starts as an empty array so that a failed lookup simply loops zero times.
                try {
                    procedures = schema.metadata.getProcedures(null, null);
                } catch (Exception e) {
                    if (logger != null) {
                        logger.log(0, queryName,
                                StringUtil.errorMessage(e));
                    }
                }

                // iterate over procedures and add their names to the list
                for (ProcedureInfo procedure : procedures) {
                    procNames.add(procedure.getName());
                }
            }

            // iterate over schema's stored procedures
            for (String procName : procNames) {
                ProcedureParameter[] storedProcParams = new ProcedureParameter[0];
                try {
                    // get stored procedure columns
                    storedProcParams = schema.metadata.getProcedureColumns(null,
                            null, procName);
                } catch (Exception e) {
                    if (logger != null) {
                        logger.log(0, queryName,
                                StringUtil.errorMessage(e));
                    }
                }
                for (ProcedureParameter spp : storedProcParams) {
                    rows.add(buildRow(schema, spp));
                }
            }
        }

        return new ListQueryResult(context,
                rows, columns);
    }

    /**
     * Creates a row describing a procedure parameter, a field in the resultset.
     */
    private ResultRow buildRow(SchemaEntry schema,
                                ProcedureParameter spp) throws RowException {
        ResultRow row = RowFactory.newRow();
        row.set("SPECIFIC_CATALOG", "def");
        row.set("SPECIFIC_SCHEMA", schema.name);
        row.set("SPECIFIC_NAME", spp.getSpecificName());
        // Every value goes into the row as a string, so numbers are converted by concatenating
        // with "".
        row.set("ORDINAL_POSITION", spp.getOrdinal() + "");
        // Only modes IN, OUT and INOUT are mapped; any other mode leaves PARAMETER_MODE unset.
        if (DatabaseMetaData.procedureColumnIn == spp.getMode()) {
            row.set("PARAMETER_MODE", "IN");
        } else if (DatabaseMetaData.procedureColumnOut == spp.getMode()) {
            row.set("PARAMETER_MODE", "OUT");
        } else if (DatabaseMetaData.procedureColumnInOut == spp.getMode()) {
            row.set("PARAMETER_MODE", "INOUT");
        }
        row.set("PARAMETER_NAME", spp.getName());
        row.set("DATA_TYPE", spp.getDataTypeName());
        if (spp.getDataType() == Types.VARCHAR) {
            row.set("CHARACTER_MAXIMUM_LENGTH", spp.getLength() + "");
            // For example, a length of 10 gives an octet length of 30.
            row.set("CHARACTER_OCTET_LENGTH",
                    spp.getLength() * 3 + "");// utf8 - up to 3 octets per character
            row.set("CHARACTER_SET_NAME", "utf8");
            row.set("COLLATION_NAME", "utf8");
        } else {
            // Non-VARCHAR parameters get precision and scale instead, leaving the character length
            // and charset fields unset.
            row.set("NUMERIC_PRECISION", spp.getPrecision() + "");
            row.set("NUMERIC_SCALE", spp.getScale()
                    + "");
        }
        // The type identifier is formatted from type, length, precision and scale together,
        // whichever of the branches above ran.
        row.set("DTD_IDENTIFIER",
                DataTypeFormatter.formatType(spp.getDataType(), spp.getLength(),
                        spp.getPrecision(), spp.getScale(), true));
        row.set("ROUTINE_TYPE", "PROCEDURE");

        return row;
    }
}
