/*
 * Stand-in for the UserInfo of the maker's cookie sign-in system, which cannot be had here:
 * only the members this project calls, and the setters a caller needs to fill it.
 */
package cn.welravia.cookie.bo;

public class UserInfo {

    private Long userId;
    private String regisValue;
    private String orgCode;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getRegisValue() {
        return regisValue;
    }

    public void setRegisValue(String regisValue) {
        this.regisValue = regisValue;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
