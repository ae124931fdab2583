/*
 * Holds one operator's id, name and code, which have getters and setters. custInfo and plan can be
 * set but have no getter here, though as public fields they can be read directly.
 */
package app.recharge.model;

public class OperatorInfo {
    public String id;
    public String operator;
    public String code;
    public String custInfo;
    public String plan;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustInfo(String custInfo) {
        this.custInfo = custInfo;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }
}
