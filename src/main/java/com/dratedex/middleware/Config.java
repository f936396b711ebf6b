/*
 * Mutable holder of four capability flags, returned by IMiddleware.getConfig.
 */
package com.dratedex.middleware;

public class Config {
	private boolean supportFloat;
	private boolean supportLogin;
	private boolean supportPay;
	private boolean supportSwitchAccount;

	/**
	 * Each flag is a plain boolean that stays false until its setter is called, and the setters
	 * neither check nor affect one another.
	 */
	public boolean isSupportFloat() { return supportFloat; }
	public void setSupportFloat(boolean support) { supportFloat = support; }
	public boolean isSupportLogin() { return supportLogin; }
	public void setSupportLogin(boolean support) { supportLogin = support; }
	public boolean isSupportPay() { return supportPay; }
	public void setSupportPay(boolean support) { supportPay = support; }
	public boolean isSupportSwitchAccount() { return supportSwitchAccount; }
	public void setSupportSwitchAccount(boolean support) { supportSwitchAccount = support; }
}
