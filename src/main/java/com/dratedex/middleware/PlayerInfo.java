/*
 * Role data bean for submitPlayerInfo with no validation; unset ints default to 0, which falls in
 * the "other" case of dataType.
 */
package com.dratedex.middleware;

/**
 * 游戏角色信息，dataType：2创建角色，4角色升级，其他进入游戏。
 */
public class PlayerInfo {
	/**
	 * SDKCoreTest expects types 1 and 3 to reach the channel as enterServer, 2 as createRole and 4
	 * as levelUp.
	 */
	private int dataType;
	private String roleID;
	private String roleName;
	private String roleLevel;
	private String vip;
	/**
	 * An int, unlike the String ids beside it, so an unset server gives 0.
	 */
	private int serverID;
	private String serverName;
	private long roleCTime;

	public int getDataType() { return dataType; }
	public void setDataType(int dataType) { this.dataType = dataType; }
	public String getRoleID() { return roleID; }
	public void setRoleID(String roleID) { this.roleID = roleID; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public String getRoleLevel() { return roleLevel; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public String getVip() { return vip; }
	public void setVip(String vip) { this.vip = vip; }
	public int getServerID() { return serverID; }
	public void setServerID(int serverID) { this.serverID = serverID; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public long getRoleCTime() { return roleCTime; }
	public void setRoleCTime(long roleCTime) { this.roleCTime = roleCTime; }
}
