/*
 * Exposes two POST endpoints under /inside/wxMaContentSecurity that hand an app ID from the URL
 * path and the raw request body string to the content-security service, which checks an image or a
 * piece of text. Neither handler returns a body, so the HTTP client learns of a problem only if
 * the service throws.
 */
package net.miderix.smart.wx.internal.controller.inside;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import net.miderix.smart.wx.service.service.WxMaContentSecurityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 小程序-内容安全.
 */
@Tag(name = "小程序-内容安全")
@RestController("/inside/wxMaContentSecurity")
@RequestMapping("/inside/wxMaContentSecurity")
public class WxMaContentSecurityController {

	/**
	 * Set by Spring through the setter below, and both handlers call it without a null check.
	 */
	private WxMaContentSecurityService service;

	/**
	 * This is setter injection, so the field stays null if the controller is built outside the
	 * Spring container.
	 */
	@Autowired
	public void setService(WxMaContentSecurityService service) {
		this.service = service;
	}

	/**
	 * 内容安全-校验一张图片是否含有违法违规内容.
	 *
	 * @param appId
	 *            应用ID
	 * @param fileUrl
	 *            图片网络地址
	 */
	@Operation(description = "校验一张图片是否含有违法违规内容")
	@PostMapping("/{appId}/checkImage")
	public void checkImage(@Parameter(name = "应用ID", required = true) @PathVariable String appId,
			@Parameter(name = "图片网络地址", required = true) @RequestBody String fileUrl) {
		// Spring converts a String @RequestBody as the raw body text, so a JSON-quoted body keeps
		// its quotes in the URL passed on.
		service.checkImage(appId, fileUrl);
	}

	/**
	 * 内容安全-检查一段文本是否含有违法违规内容.
	 *
	 * @param appId
	 *            应用ID
	 * @param msg
	 *            文本内容
	 */
	@Operation(description = "检查一段文本是否含有违法违规内容")
	@PostMapping("/{appId}/checkMessage")
	public void checkMessage(@Parameter(name = "应用ID", required = true) @PathVariable String appId,
			@Parameter(name = "文本内容", required = true) @RequestBody String msg) {
		// Works like checkImage: the raw body text is the message, and the response has no
		// content.
		service.checkMessage(appId, msg);
	}
}
