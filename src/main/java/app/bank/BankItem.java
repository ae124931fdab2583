/*
 * Holds one bank entry that Gson maps from JSON, with each field bound to the key named in its
 * @SerializedName; the getters and setters read or replace those values without checks.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankItem {
    @Expose
    @SerializedName("ID")
    public Integer id;

    @Expose
    @SerializedName("NAME")
    public String name;


    /**
     * TopBanksAdapter tests iin for null before it loads this entry's url.
     */
    @Expose
    @SerializedName("IIN")
    public Integer iin;
    @Expose
    @SerializedName("Url")
    public String url;


    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIin(Integer iin) {
        this.iin = iin;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIin() {
        return iin;
    }

    public String getUrl() {
        return url;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
