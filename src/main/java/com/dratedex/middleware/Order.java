/*
 * Purchase request bean whose four fields are all Strings, with no validation of their own.
 */
package com.dratedex.middleware;

/**
 * 游戏订单，金额单位为分。
 */
public class Order {
	private String orderId;
	/**
	 * HttpTask.addDataToMap accepts this only when it parses as an int above zero, so "600" passes
	 * while "0", "6.5" and null are refused.
	 */
	private String money;
	private String productId;
	private String productName;

	public String getOrderId() { return orderId; }
	public void setOrderId(String orderId) { this.orderId = orderId; }
	public String getMoney() { return money; }
	public void setMoney(String money) { this.money = money; }
	public String getProductId() { return productId; }
	public void setProductId(String productId) { this.productId = productId; }
	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }
}
