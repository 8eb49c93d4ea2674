/*
 * Subtype of BaseFile that adds no fields or behaviour of its own.
 */
package copydata.cloneit.query_file.model;

public class DoccumentFile extends BaseFile {
    public DoccumentFile() {
    }
}
