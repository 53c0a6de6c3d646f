package net.miderix.smart.wx.internal.controller.inside;

import io.swagger.v3.oas.annotations.tags.Tag;

import net.miderix.smart.wx.service.controller.ma.AbstractWxMaSubscribeMsgController;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信-小程序-订阅消息.
 */
@Tag(name = "微信-小程序-订阅消息")
@RestController("/inside/wxMaSubscribeMsg")
@RequestMapping("/inside/wxMaSubscribeMsg")
public class WxMaSubscribeMsgController extends AbstractWxMaSubscribeMsgController {
}
