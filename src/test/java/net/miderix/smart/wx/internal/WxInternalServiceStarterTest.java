/*
 * Starts the whole application on a random port and posts to four endpoints under /inside/, with
 * stubbed WeChat APIs behind them. Each test checks the status code, and some also check the body.
 * The post helper adds the prefix, asserts the expected status and returns the body as a string.
 */
package net.miderix.smart.wx.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * 四个接口, 经 stubs/wx_api.py.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WxInternalServiceStarterTest {

	/**
	 * Holds only toUser and templateId, and is sent both as a subscribe message and as a template
	 * message.
	 */
	private static final Map<String, String> MESSAGE = Map.of("toUser", "o1", "templateId", "t1");

	@Autowired
	private TestRestTemplate rest;

	private String post(String path, Object body, int status) {
		var answer = rest.postForEntity("/inside/" + path, body, String.class);
		assertEquals(status, answer.getStatusCode().value());
		return answer.getBody();
	}

	@Test
	void checkMessage() {
		post("wxMaContentSecurity/wxma0001/checkMessage", "hello", 200);
		// Flagged text fails with 500, and the body carries WeChat error code 87014.
		assertTrue(post("wxMaContentSecurity/wxma0001/checkMessage", "赌博", 500).contains("87014"));
		// An appId with no bound config also ends in 500.
		post("wxMaContentSecurity/unknown/checkMessage", "hello", 500);
	}

	@Test
	void checkImage() {
		post("wxMaContentSecurity/wxma0001/checkImage", "file:pom.xml", 200);
	}

	@Test
	void sendSubscribeMsg() {
		post("wxMaSubscribeMsg/wxma0001/send", MESSAGE, 200);
		// The same template without toUser must be rejected with 500.
		post("wxMaSubscribeMsg/wxma0001/send", Map.of("templateId", "t1"), 500);
	}

	@Test
	void sendTemplateMsg() {
		// \d+ needs at least one digit, so an empty msgid fails, while one such as 123 passes.
		assertTrue(post("wxMpTemplateMsg/wxmp0001/send", MESSAGE, 200).matches("\\d+"));
	}
}
