/*
 * Gson target for a bare reply carrying only "StatusCode" and "Message", both returned unchanged
 * as Strings.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse2 {
    @Expose
    @SerializedName("StatusCode")
    public String statusCode;

    @Expose
    @SerializedName("Message")
    public String message;

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
