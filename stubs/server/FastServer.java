// Stand-in for the organisation's data server ("fast": SystemInfo[1]+"fast.aspx?" and the .ashx file
// endpoints), not a real server: it stores nothing and records what it is sent. It answers by the
// DataType's family, as SwitchWeb parses the replies: a read of a list (tNN_04_xx, Get..., report...)
// has no rows, a single read (tNN_04_01, tNN_04_04) is "无数据", anything else (a write, a delete, an
// import, the login token t31_01_00) is done, "成功". An upload is done; a download finds no file.
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastServer implements HttpHandler {

	/** 收到的请求：方法、地址、正文(文件只记字节数)，按到达顺序 */
	public static final List<String> received = Collections.synchronizedList(new ArrayList<String>());

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		byte[] body = exchange.getRequestBody().readAllBytes();
		boolean file = exchange.getRequestURI().getPath().endsWith(".ashx");
		String record = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
				+ (file ? body.length + " bytes" : new String(body, UTF_8));
		received.add(record);
		System.out.println("fast: " + record);
		if (!file) {
			reply(exchange, 200, answer(form(body).getOrDefault("DataType", "")));
		} else if (exchange.getRequestMethod().equals("POST")) {
			reply(exchange, 200, "成功");
		} else {
			reply(exchange, 404, "无数据");
		}
	}

	/** 按 DataType 的类别作答 */
	static String answer(String type) {
		if (type.matches("t\\d\\d_04_0[14]")) {
			return "无数据";
		}
		if (type.matches("t\\d\\d_04_\\d\\d|Get.*|report.*")) {
			return "";
		}
		return "成功";
	}

	/** 表单正文 a=1&b=2：客户端不做 URL 编码，按原文拆分 */
	static Map<String, String> form(byte[] body) {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : new String(body, UTF_8).split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				form.put(pair.substring(0, i), pair.substring(i + 1));
			}
		}
		return form;
	}

	static void reply(HttpExchange exchange, int code, String text) throws IOException {
		byte[] bytes = text.getBytes(UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
