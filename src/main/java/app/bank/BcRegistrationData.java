/*
 * Models a registration reply that Gson maps from JSON keys to public fields: user and device
 * identifiers, flags that switch pipes and banks on or off, amount limits, status fields,
 * existing-cp and new-cp contact and branding details, and key values. The getters return the
 * stored field with no defaults or validation. There are no setters, so values change only through
 * deserialization or direct field access.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BcRegistrationData
{
    @Expose
    @SerializedName("UserId")
    public String userId;
    @Expose
    @SerializedName("deviceid")
    public String deviceId;
    @Expose
    @SerializedName("device_sno")
    public String deviceSerial;
    /**
     * The flags are Boolean wrappers, so a key absent from the JSON leaves null, and unboxing a
     * getter's result without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("pipe2")
    public Boolean pipe2Enabled;


    /**
     * There is one live flag per bank key; each is read on its own, and nothing here combines
     * them.
     */
    @Expose
    @SerializedName("isicicilive")
    public Boolean iciciLive;


    @Expose
    @SerializedName("isequitaslive")
    public Boolean equitasLive;

    @Expose
    @SerializedName("iskotaklive")
    public Boolean kotakLive;
    @Expose
    @SerializedName("pipe1")
    public Boolean pipe1Enabled;
    @Expose
    @SerializedName("pipe3")
    public Boolean pipe3Enabled;
    /**
     * bcId, phoneBc and emailBc describe the account itself, apart from the cp groups.
     */
    @Expose
    @SerializedName("bc_id")
    public String bcId;
    @Expose
    @SerializedName("PhoneBc")
    public String phoneBc;
    @Expose
    @SerializedName("EmailidBc")
    public String emailBc;

    /**
     * The limits arrive as strings, so callers must parse them before comparing amounts and must
     * handle a missing or non-numeric value there.
     */
    @Expose
    @SerializedName("miniamt")
    public String minAmount;
    @Expose
    @SerializedName("maxamt")
    public String maxAmount;
    /**
     * message and statusCode use the same JSON keys as the other reply classes in this package.
     */
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public String statusCode;

    /**
     * The existing-cp and new-cp groups each hold id, phone, email, logo url and company name,
     * each field mapped from its own key.
     */
    @Expose
    @SerializedName("exstingcpid")
    public String existingCpId;
    @Expose
    @SerializedName("existingcpphone")
    public String existingCpPhone;

    @Expose
    @SerializedName("existingcpemail")
    public String existingCpEmail;
    @Expose
    @SerializedName("existingcplogourl")
    public String existingCpLogoUrl;
    @Expose
    @SerializedName("existingcpcompanyname")
    public String existingCpCompanyName;
    @Expose
    @SerializedName("androidlogourl")
    public String androidLogoUrl;
    @Expose
    @SerializedName("newcpid")
    public String newCpId;
    @Expose
    @SerializedName("newcpphone")
    public String newCpPhone;
    @Expose
    @SerializedName("newcpemail")
    public String newCpEmail;

    @Expose
    @SerializedName("newcplogourl")
    public String newCpLogoUrl;

    @Expose
    @SerializedName("newcpcompanyname")
    public String newCpCompanyName;

    /**
     * secretKey and saltKey come in the same reply and are exposed through plain getters; nothing
     * here checks or transforms their contents.
     */
    @Expose
    @SerializedName("secretkey")
    public String secretKey;

    @Expose
    @SerializedName("saltkey")
    public String saltKey;

    public Boolean getPipe1Enabled()
    {
        return pipe1Enabled;
    }

    public Boolean getPipe2Enabled()
    {
        return pipe2Enabled;
    }

    public Boolean getPipe3Enabled()
    {
        return pipe3Enabled;
    }

    public String getAndroidLogoUrl()
    {
        return androidLogoUrl;
    }

    public String getDeviceSerial()
    {
        return deviceSerial;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getEmailBc()
    {
        return emailBc;
    }

    public String getExistingCpCompanyName()
    {
        return existingCpCompanyName;
    }

    public String getExistingCpEmail()
    {
        return existingCpEmail;
    }

    public String getExistingCpLogoUrl()
    {
        return existingCpLogoUrl;
    }

    public String getExistingCpPhone()
    {
        return existingCpPhone;
    }

    public String getExistingCpId()
    {
        return existingCpId;
    }

    public Boolean getEquitasLive()
    {
        return equitasLive;
    }

    public Boolean getIciciLive()
    {
        return iciciLive;
    }

    public String getBcId()
    {
        return bcId;
    }

    public String getMessage()
    {
        return message;
    }


    public String getSaltKey()
    {
        return saltKey;
    }

    public String getSecretKey()
    {
        return secretKey;
    }

    public String getStatusCode()
    {
        return statusCode;
    }

    public String getUserId() {
        return userId;
    }

    public Boolean getKotakLive()
    {
        return kotakLive;
    }

    public String getMaxAmount()
    {
        return maxAmount;
    }

    public String getMinAmount()
    {
        return minAmount;
    }

    public String getNewCpCompanyName()
    {
        return newCpCompanyName;
    }

    public String getNewCpEmail()
    {
        return newCpEmail;
    }

    public String getNewCpId()
    {
        return newCpId;
    }

    public String getNewCpLogoUrl()
    {
        return newCpLogoUrl;
    }

    public String getNewCpPhone() {
        return newCpPhone;
    }

    public String getPhoneBc()
    {
        return phoneBc;
    }
}
