/*
 * Holds a short Gson-mapped reply with Message, StatusCode and a lowercase status key; each getter
 * returns its raw string, or null where the key is absent.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public String statusCode;

    @Expose
    @SerializedName("status")
    public String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
