/*
 * Gson target for a service-availability reply. It holds a status, a device id, three boolean live
 * flags and four per-service status strings, each read through a plain getter.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceStatusResponse {
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("StatusCode")
    public String statusCode;

    @Expose
    @SerializedName("deviceid")
    public String deviceId;




    /**
     * Primitive booleans default to false, so a reply without "isservicelive" reads as not live
     * rather than unknown. The same holds for the two flags below.
     */
    @Expose
    @SerializedName("isservicelive")
    public boolean serviceLive;

    @Expose
    @SerializedName("iskotaklive")
    public boolean kotakLive;

    @Expose
    @SerializedName("isicicilive")
    public boolean iciciLive;


    /**
     * The keys "BE", "MS", "CW" and "CD" are matched case-sensitively. Each value stays an
     * uninterpreted String.
     */
    @Expose
    @SerializedName("BE")
    public String beStatus;

    @Expose
    @SerializedName("MS")
    public String msStatus;

    @Expose
    @SerializedName("CW")
    public String cwStatus;

    @Expose
    @SerializedName("CD")
    public String cdStatus;

    public String getDeviceId() {
        return deviceId;
    }

    public String getBeStatus() {
        return beStatus;
    }

    public String getCdStatus() {
        return cdStatus;
    }

    public String getCwStatus() {
        return cwStatus;
    }

    public boolean isIciciLive() {
        return iciciLive;
    }

    public boolean isKotakLive() {
        return kotakLive;
    }

    public boolean isServiceLive() {
        return serviceLive;
    }

    public String getMsStatus() {
        return msStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
