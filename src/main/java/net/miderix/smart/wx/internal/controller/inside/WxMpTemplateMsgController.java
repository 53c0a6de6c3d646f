package net.miderix.smart.wx.internal.controller.inside;

import io.swagger.v3.oas.annotations.tags.Tag;

import net.miderix.smart.wx.service.controller.mp.AbstractWxMpTemplateMsgController;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信-公众号-模版消息.
 */
@Tag(name = "微信-公众号-模版消息")
@RestController("/inside/wxMpTemplateMsg")
@RequestMapping("/inside/wxMpTemplateMsg")
public class WxMpTemplateMsgController extends AbstractWxMpTemplateMsgController {
}
