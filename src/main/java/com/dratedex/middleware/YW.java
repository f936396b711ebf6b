/*
 * Namespace for the exit-strategy callback that IMiddleware.setExitStrategy accepts.
 */
package com.dratedex.middleware;

public class YW {

	/**
	 * 游戏的退出方式。
	 */
	public interface IExitStrategy {
		void onExitDirectly();

		void onShowExitDialog();
	}
}
