/*
 * Stand-in for the UserInfo of the maker's community (shequ) system, which cannot be had here:
 * only the members this project calls, and the setters a caller needs to fill it.
 */
package cn.welravia.shequ.bo;

public class UserInfo {

    private Long userId;
    private String userName;
    private String orgCode;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
