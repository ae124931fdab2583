/*
 * Plain holder for a circle's id, title and code, with a getter and setter for each; nothing
 * checks or converts the values.
 */
package app.recharge.model;

public class CircleInfo {
    public String id;
    public String title;
    public String code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
