/*
 * Represents either an HTTP status line or a server response to apply, chosen by kind: 0 for the
 * no-argument constructor, 1 for a ServerResponse with ClientComponents, and 2 for a version, code
 * and message. parse() checks a raw line and returns a kind 2 instance, which toString() rebuilds.
 * For kind 1, toResponse() maps the server status to a result code, saves the stored info to
 * preferences, and queues storage tasks.
 */
package app.sync;

import java.net.ProtocolException;
import java.util.HashSet;

import common.ProcessedResponse;
import http.HttpVersion;
import remote.ServerResponse;
import tasks.StorageTask;

/**
 * Holds either an HTTP response status line like "HTTP/1.1 200 OK" or a server response to
 * process.
 */
public final class StatusLine {
  public final int kind;
  public int code;
  public Object message;
  public Object protocol;

  public StatusLine() {
    kind = 0;
    code = 1;
  }

  /**
   * Only meaningful for kind 1, where protocol holds a ServerResponse and message holds a ClientComponents.
   */
  public ProcessedResponse toResponse() {
    try {
      ServerResponse response = (ServerResponse) this.protocol;
      int status = response.status;
      // status is 1-based and status 0 throws NullPointerException. Status 2 to 4 (statusIndex 1
      // to 3) give code 3, status 5 gives code 2 and status 6 gives code 1. Status 7 and 8 throw
      // RequestException, and status 1 or anything above 8 takes the default error.
      int statusIndex = status - 1;
      if (status == 0) {
        throw null;
      }
      switch (statusIndex) {
        case 1:
        case 2:
        case 3:
          this.code = 3;
          break;
        case 4:
          this.code = 2;
          break;
        case 5:
          this.code = 1;
          break;
        case 6:
          throw new RequestException(
              1, "Invalid response from server: " + response.detailMessage);
        case 7:
          throw new RequestException(
              3, "Publisher misconfiguration: " + response.detailMessage);
        default:
          throw new RequestException(1, "Invalid response from server.");
      }

      String responseMessage = response.statusMessage;
      StatusMessage statusMessage =
          responseMessage == null
              ? null
              : new StatusMessage(response.statusCode, responseMessage);

      PreferenceStore preferences = ((ClientComponents) this.message).store;
      // Copying into a set drops duplicate entries. apply() saves asynchronously, and this write
      // happens before any instruction is dispatched.
      HashSet tokenSet = new HashSet<>(response.storedInfo);
      preferences.preferences.edit().putStringSet("stored_info", tokenSet).apply();

      for (StorageInstruction writeRule :
          response.instructions) {
        int operation = writeRule.operation;
        // Operation 0 throws NullPointerException, 2 maps to "write" and 3 to "clear"; 1 or any
        // other value creates no task.
        int operationIndex = operation - 1;
        if (operation == 0) {
          throw null;
        }
        String operationName;
        if (operationIndex != 0) {
          if (operationIndex == 1) {
            operationName = "write";
          } else if (operationIndex == 2) {
            operationName = "clear";
          } else {
            operationName = null;
          }
        } else {
          operationName = null;
        }
        if (operationName != null) {
          ClientComponents components = (ClientComponents) this.message;
          Dispatcher dispatcher = components.dispatcher;
          String key = writeRule.key;
          StorageTarget[] targets = {components.storageTarget};
          // Each task targets only the components' storageTarget and runs on the dispatcher's
          // executor, so it may finish after toResponse() returns.
          dispatcher.executor.execute(new StorageTask(operationName, key, targets));
        }
      }

      return new ProcessedResponse(this.code, statusMessage);
    } catch (Throwable thrown) {
      // sneakyThrow passes every failure to the caller unchanged. If the failure comes from an
      // instruction, code already holds its new value.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 2:
        {
          StringBuilder result = new StringBuilder();
          // Any protocol other than HTTP_1_0 prints as HTTP/1.1, and an empty message still adds
          // the space after the code.
          result.append(protocol == HttpVersion.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
          result.append(' ').append(code);
          if (message != null) {
            result.append(' ').append(message);
          }
          return result.toString();
        }
      default:
        return super.toString();
    }
  }

  public StatusLine(ClientComponents message, ServerResponse protocol) {
    kind = 1;
    code = 0;
    this.message = message;
    this.protocol = protocol;
  }

  public StatusLine(HttpVersion protocol, int code, String message) {
    kind = 2;
    this.protocol = protocol;
    this.code = code;
    this.message = message;
  }

  public static StatusLine parse(String statusLine) throws ProtocolException {
    // H T T P / 1 . 1   2 0 0   T e m p o r a r y   R e d i r e c t
    // 0 1 2 3 4 5 6 7 8 9 10 11 12...
    // I C Y   2 0 0   O K
    HttpVersion protocol;
    int codeStart;

    if (statusLine.startsWith("HTTP/1.")) {
      // Index 8 must be the space after the version: "HTTP/1.1 200 OK" reads minor version 1 at
      // index 7 and the code at 9 to 12.
      if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
        throw new ProtocolException("Unexpected status line: " + statusLine);
      }
      int httpMinorVersion = statusLine.charAt(7) - '0';
      codeStart = 9;
      switch (httpMinorVersion) {
        case 0:
          protocol = HttpVersion.HTTP_1_0;
          break;
        case 1:
          protocol = HttpVersion.HTTP_1_1;
          break;
        default:
          throw new ProtocolException("Unexpected status line: " + statusLine);
      }
    } else if (statusLine.startsWith("ICY ")) {
      codeStart = 4;
      // An ICY line counts as HTTP/1.0, with the code right after the four-character prefix: "ICY
      // 200 OK" reads "200" at 4 to 7.
      protocol = HttpVersion.HTTP_1_0;
    } else {
      throw new ProtocolException("Unexpected status line: " + statusLine);
    }

    if (statusLine.length() < codeStart + 3) {
      throw new ProtocolException("Unexpected status line: " + statusLine);
    }

    int code;
    try {
      code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3));
    } catch (NumberFormatException e) {
      throw new ProtocolException("Unexpected status line: " + statusLine);
    }

    String message = "";
    // A line that ends right after the code keeps an empty message. Otherwise a space must follow
    // the code, and the rest of the line, spaces included, becomes the message.
    if (statusLine.length() > codeStart + 3) {
      if (statusLine.charAt(codeStart + 3) != ' ') {
        throw new ProtocolException("Unexpected status line: " + statusLine);
      }
      message = statusLine.substring(codeStart + 4);
    }

    return new StatusLine(protocol, code, message);
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
