/*
 * Declares a component scan rooted at the internal package, which also covers this autoconfigure
 * subpackage.
 */
package net.miderix.smart.wx.internal.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

@Configurable
@ComponentScan(basePackages = "net.miderix.smart.wx.internal")
public class WxInternalAutoconfigure{
}
