/*
 * Asks the mini-program content-security API whether text or an image is allowed, for the app
 * named by appId; a normal return means the content passed.
 */
package net.miderix.smart.wx.service.service;

import cn.binarywang.wx.miniapp.api.WxMaService;
import me.chanjar.weixin.common.error.WxErrorException;
import me.chanjar.weixin.common.error.WxRuntimeException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 小程序-内容安全, 微信的错误以 WxRuntimeException 抛出.
 */
@Service
public class WxMaContentSecurityService {

	@Autowired
	private WxMaService wxMaService;

	/**
	 * 校验图片是否违规.
	 */
	public void checkImage(String appId, String fileUrl) {
		// Wrapping the checked WxErrorException keeps the method free of a throws clause; the test
		// sees these failures, such as code 87014 for flagged text, as HTTP 500.
		try {
			wxMaService.switchoverTo(appId).getSecurityService().checkImage(fileUrl);
		} catch (WxErrorException e) {
			throw new WxRuntimeException(e);
		}
	}

	/**
	 * 检查文本是否违规.
	 */
	public void checkMessage(String appId, String msg) {
		try {
			wxMaService.switchoverTo(appId).getSecurityService().checkMessage(msg);
		} catch (WxErrorException e) {
			throw new WxRuntimeException(e);
		}
	}
}
