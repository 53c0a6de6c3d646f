/*
 * Builds one mini-program client and one official-account client that each hold every app's
 * config, so callers can pick an app by appId per request. Properties under wx.ma bind to a map of
 * appId to WxMaDefaultConfigImpl and those under wx.mp to WxMpDefaultConfigImpl; the component
 * scan registers the beans in the service package.
 */
package net.miderix.smart.wx.service.autoconfigure;

import cn.binarywang.wx.miniapp.api.WxMaService;
import cn.binarywang.wx.miniapp.api.impl.WxMaServiceImpl;
import cn.binarywang.wx.miniapp.config.impl.WxMaDefaultConfigImpl;
import java.util.HashMap;
import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.api.impl.WxMpServiceImpl;
import me.chanjar.weixin.mp.config.impl.WxMpDefaultConfigImpl;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.core.env.Environment;

/**
 * wx.ma 下的小程序, wx.mp 下的公众号, 键为 appId.
 */
@AutoConfiguration
@ComponentScan(basePackages = "net.miderix.smart.wx.service.service")
public class WxServiceAutoconfigure {

	@Bean
	public WxMaService wxMaService(Environment env) {
		WxMaService service = new WxMaServiceImpl();
		// BindResult.get() throws when nothing is bound under wx.ma, so startup needs that
		// section; the bound map is copied into a HashMap before it is handed to the service.
		service.setMultiConfigs(new HashMap<>(Binder.get(env).bind("wx.ma", Bindable.mapOf(String.class, WxMaDefaultConfigImpl.class)).get()));
		return service;
	}

	@Bean
	public WxMpService wxMpService(Environment env) {
		WxMpService service = new WxMpServiceImpl();
		service.setMultiConfigStorages(new HashMap<>(Binder.get(env).bind("wx.mp", Bindable.mapOf(String.class, WxMpDefaultConfigImpl.class)).get()));
		return service;
	}
}
