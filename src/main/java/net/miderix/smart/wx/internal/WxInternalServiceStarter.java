/*
 * Starts the internal service as a Spring Boot application with a Spring Cloud discovery client
 * enabled.
 */
package net.miderix.smart.wx.internal;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

@SpringBootApplication
@EnableDiscoveryClient
public class WxInternalServiceStarter{

	public static void main(String[] args) {
		// Passing this class as the primary source makes its package the root for Spring Boot's
		// default component scan.
		SpringApplication.run(WxInternalServiceStarter.class, args);
	}

}
