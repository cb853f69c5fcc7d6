// Stand-in for the main platform's sign-in service ("dsms": SystemInfo[0]+"dsms.aspx?"), not a real
// server. It keeps in memory the accounts saved through it (t00_04_05: register, reset, a user saved
// by an admin) and signs them in (t00_04_18) with the 20-field '|' reply Logon_00 parses. It grants
// no membership: the end date UserInfo[19] lies before the account's first day. The version check
// finds nothing newer than the caller's own version. A company's users are listed, read and taken
// out of it (t00_04_02/04/06); other requests (t01_01_00, applying for an organisation) get
// FastServer's answers. Passwords stay the DES text they arrive as and are compared as such.
// start(port) serves this and FastServer on one local port; the app reaches both at the addresses
// it names through the JVM's proxy: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DsmsServer implements HttpHandler {

	/** 账号 t00000 → 登记时收到的字段 */
	final Map<String, Map<String, String>> accounts = new LinkedHashMap<String, Map<String, String>>();

	/** 在本机端口 port(0 为任选)上开启 dsms 与 fast 两个替身 */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/dsms.aspx", new DsmsServer());
		server.createContext("/", new FastServer());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("-Dhttp.proxyHost=" + server.getAddress().getHostString() + " -Dhttp.proxyPort="
				+ server.getAddress().getPort());
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = FastServer.form(exchange.getRequestBody().readAllBytes());
		String type = form.getOrDefault("DataType", "");
		String reply = FastServer.answer(type);
		if (type.equals("Getversion01")) {
			// 版本名_版本号_是否强制更新_更新说明
			reply = form.get("VerName") + "_" + form.get("VersionCode") + "_0_已是最新版本";
		} else if (type.equals("t00_04_05")) {
			// 保存账号：注册、重设密码、管理员保存用户
			Map<String, String> account = accounts.computeIfAbsent(form.get("t00000"), id -> new HashMap<String, String>());
			account.putIfAbsent("start", LocalDate.now().toString());
			account.putAll(form);
			reply = "成功";
		} else if (type.equals("t00_04_18")) {
			reply = "账号或密码错误,登录失败";
			String id = form.getOrDefault("t00000", "");
			for (Map<String, String> a : accounts.values()) {
				if ((id.equals(a.get("t00000")) || id.equals(a.get("t00003"))) && field(a, "t00001").equals(form.get("t00001"))) {
					reply = login(a, exchange.getRequestHeaders().getFirst("Host"));
				}
			}
		} else if (type.equals("t00_04_02")) {
			// 组织的用户列表，每行 7 个字段
			for (Map<String, String> a : accounts.values()) {
				if (field(a, "t00004").equals(form.get("CompanyId"))) {
					reply += (reply.isEmpty() ? "" : "<huanhang>") + String.join("|", field(a, "t00000"),
							field(a, "t00002"), field(a, "t00003"), "null", "null", "null", field(a, "t00009"));
				}
			}
		} else if (type.equals("t00_04_04") || type.equals("t00_04_06")) {
			// 读取组织的一个用户(5 个字段)，或把他移出组织
			Map<String, String> a = accounts.get(form.get("MaterialId"));
			if (a != null && field(a, "t00004").equals(form.get("CompanyId"))) {
				reply = String.join("|", field(a, "t00000"), field(a, "t00002"), field(a, "t00003"), field(a, "t00009"),
						field(a, "t00011"));
				if (type.equals("t00_04_06")) {
					a.put("t00004", "null");
					reply = "成功";
				}
			}
		}
		FastServer.reply(exchange, 200, reply);
	}

	/** Logon_00 的 20 个字段：0 账号,1 密码,2 姓名,3 另一登录名,4 组织,5 状态,7 开始日期,10 组织服务器,12 权限,16 → SystemInfo[3],19 会员到期 */
	String login(Map<String, String> a, String host) {
		LocalDate start = LocalDate.parse(a.get("start"));
		String company = field(a, "t00004");
		return String.join("|", field(a, "t00000"), field(a, "t00001"), field(a, "t00002"), field(a, "t00003"), company,
				"正常", "null", start.toString(), "null", "null", company.equals("null") ? "null" : "http://" + host + "/",
				"null", field(a, "t00011"), "null", "null", "null", "false", "null", "null", start.minusDays(1).toString());
	}

	static String field(Map<String, String> account, String name) {
		return account.getOrDefault(name, "null");
	}
}
