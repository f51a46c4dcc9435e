package model;

/**
 * One row of the TAGS table: a caption tag and its status; tags with status 0 are the ones
 * findAll returns.
 */
public class FaceFilter {
    public int id;
    public String tag;
    public int status;

    public FaceFilter(String tag, int status) {
        this.tag = tag;
        this.status = status;
    }
}
