/*
 * Stand-in for the Result of the maker's community (shequ) system, which cannot be had here:
 * only the members this project calls, and the setters a caller needs to fill it.
 */
package cn.welravia.shequ.bo;

public class Result {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
