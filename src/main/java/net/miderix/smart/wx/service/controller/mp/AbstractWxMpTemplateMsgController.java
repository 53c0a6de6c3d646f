/*
 * Exposes a POST endpoint that sends an official-account template message as the app named in the
 * path. Subclasses supply the request-mapping prefix and share the single injected WxMpService.
 */
package net.miderix.smart.wx.service.controller.mp;

import io.swagger.v3.oas.annotations.Operation;
import me.chanjar.weixin.common.error.WxErrorException;
import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.bean.template.WxMpTemplateMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 微信-公众号-模版消息, 子类给出路径.
 */
public abstract class AbstractWxMpTemplateMsgController {

	@Autowired
	private WxMpService wxMpService;

	/**
	 * 发送模版消息, 返回微信的 msgid.
	 */
	@Operation(description = "发送模版消息")
	@PostMapping("/{appId}/send")
	public String send(@PathVariable String appId, @RequestBody WxMpTemplateMessage message) throws WxErrorException {
		// The msgid WeChat returns becomes the response body; the test expects it to consist only
		// of digits.
		return wxMpService.switchoverTo(appId).getTemplateMsgService().sendTemplateMsg(message);
	}
}
