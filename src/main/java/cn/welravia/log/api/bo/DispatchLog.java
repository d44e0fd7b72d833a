/*
 * Serializable record of one forwarded call: the method and target service, the requester's token
 * and address, the query string and type, the dispatch type, the result and remark, a timestamp,
 * the elapsed time, and the calling class and method. Callers fill it through the setters.
 * toString turns it into a single Chinese-labelled summary line.
 */
package cn.welravia.log.api.bo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description: <br> 系统转发接口
 */
public class DispatchLog implements Serializable {
	/**
	 * Fixed serialization id; changing it makes Java deserialization reject instances written with
	 * the old value.
	 */
	private static final long serialVersionUID = -2908212854029461594L;
	private Long id;
	
	private String method;
	
	private String userToken;
	
	private String remoteAddr;
	
	private String queryStr;
	
	private String queryType;
	
	private String servUrl;
	
	private String dispatchType;
	
	private String result;
	
	private String remark;
	
	/**
	 * The only field that toString skips when null; its label and value are left out entirely.
	 */
	private Date stateDate;
	
	/**
	 * Boxed Long, so an unset duration prints as "null" in toString rather than 0.
	 */
	private Long useTimeMillis;
	
	private String itName;
	
	private String appCode;
	
	/**
	 * The caller fields, like id and appCode, are held for callers but never appear in toString.
	 */
	private String callerClass;
	
	private String callerMethod;

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getCallerClass() {
		return callerClass;
	}

	public void setCallerClass(String callerClass) {
		this.callerClass = callerClass;
	}

	public String getCallerMethod() {
		return callerMethod;
	}

	public void setCallerMethod(String callerMethod) {
		this.callerMethod = callerMethod;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getUserToken() {
		return userToken;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public String getRemoteAddr() {
		return remoteAddr;
	}

	public void setRemoteAddr(String remoteAddr) {
		this.remoteAddr = remoteAddr;
	}

	public String getQueryStr() {
		return queryStr;
	}

	public void setQueryStr(String queryStr) {
		this.queryStr = queryStr;
	}

	public String getServUrl() {
		return servUrl;
	}

	public void setServUrl(String servUrl) {
		this.servUrl = servUrl;
	}

	public Date getStateDate() {
		return stateDate;
	}

	public void setStateDate(Date stateDate) {
		this.stateDate = stateDate;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}
	
	public String getDispatchType() {
		return dispatchType;
	}

	public void setDispatchType(String dispatchType) {
		this.dispatchType = dispatchType;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getItName() {
		return itName;
	}

	public void setItName(String itName) {
		this.itName = itName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Override
	public String toString() {
		// The buffer is local to this call, so no state is shared between calls.
		StringBuffer sb = new StringBuffer("");
		// Each field except stateDate is appended unconditionally, and string concatenation
		// renders a null field as the text "null".
		sb.append("请求服务：" + method);
		sb.append("，对应服务：" + itName);
		sb.append("，user_token：" + userToken);
		sb.append("，请求者IP：" + remoteAddr);
		sb.append("，请求URL：" + queryStr);
		sb.append("，请求类型：" + queryType);
		sb.append("，调用的目标服务：" + servUrl);
		sb.append("，派发类型：" + dispatchType);
		sb.append("，结果：" + result);
		sb.append("，备注：" + remark);
		// A new formatter is built on every call, so no SimpleDateFormat instance is shared
		// between threads. The pattern yields a 19-character local-time string in the JVM default
		// time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Guards the format call; formatting a null Date would throw, so a missing timestamp just
		// drops that segment.
		if (stateDate != null) {
			sb.append("，请求时间：" + sdf.format(stateDate));
		}
		// Appended last, after the optional timestamp, so the duration always ends the line.
		sb.append("，耗时毫秒：" + useTimeMillis);
		return sb.toString();
	}

	public Long getUseTimeMillis() {
		return useTimeMillis;
	}

	public void setUseTimeMillis(Long useTimeMillis) {
		this.useTimeMillis = useTimeMillis;
	}
	
}
