/*
 * Exposes a POST endpoint that sends a mini-program subscribe message as the app named in the
 * path. Subclasses supply the request-mapping prefix and share the single injected WxMaService.
 */
package net.miderix.smart.wx.service.controller.ma;

import cn.binarywang.wx.miniapp.api.WxMaService;
import cn.binarywang.wx.miniapp.bean.WxMaSubscribeMessage;
import io.swagger.v3.oas.annotations.Operation;
import me.chanjar.weixin.common.error.WxErrorException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 微信-小程序-订阅消息, 子类给出路径.
 */
public abstract class AbstractWxMaSubscribeMsgController {

	@Autowired
	private WxMaService wxMaService;

	/**
	 * 发送订阅消息.
	 */
	@Operation(description = "发送订阅消息")
	@PostMapping("/{appId}/send")
	public void send(@PathVariable String appId, @RequestBody WxMaSubscribeMessage message) throws WxErrorException {
		// switchoverTo picks the stored config for appId before the call; a WxErrorException from
		// WeChat leaves the handler unchanged.
		wxMaService.switchoverTo(appId).getMsgService().sendSubscribeMsg(message);
	}
}
