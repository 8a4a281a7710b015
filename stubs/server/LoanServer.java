/*
 * Stand-in for the loan server, which can't be had here. It serves updateLoanJsonInfoPo: prints the
 * user JSON that arrives under "content" and answers code 1; a body it can't read gets code 0.
 * Run by itself (README): java -cp <gson jar> stubs/server/LoanServer.java [port]
 */
package com.dravevel.mvvm.loannet;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class LoanServer {

  private final HttpServer server;

  /** Listens on this machine's loopback at port, or at a free one for 0. */
  public LoanServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/updateLoanJsonInfoPo", this::updateLoanJsonInfoPo);
    server.start();
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void updateLoanJsonInfoPo(HttpExchange exchange) throws IOException {
    int code;
    try {
      JsonObject body = new Gson().fromJson(
          new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
      String content = body.get("content").getAsString();
      new Gson().fromJson(content, JsonObject.class);
      System.out.println("updateLoanJsonInfoPo: " + content);
      code = 1;
    } catch (RuntimeException e) {
      code = 0;
    }
    byte[] answer = ("{\"code\":" + code + "}").getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(200, answer.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(answer);
    }
  }

  public static void main(String[] args) throws IOException {
    LoanServer server = new LoanServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Loan server on http://127.0.0.1:" + server.port() + "/");
  }
}
