package cn.elrezo.fvtt.mobile

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/**
 * WebChromeClient 子类，将 WebView JavaScript 的 console 输出转发到 Android 日志，
 * 便于调试（所有 console.log / warn / error 等均转发为 logcat 输出）。
 */
class ConsoleLogger : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val level = consoleMessage.messageLevel()
        val message = consoleMessage.message()
        val line = consoleMessage.lineNumber()
        // Every level, errors included, is logged at debug priority under one tag.
        Log.d("ElrezoFvttMobile", "JS $level: $message @$line")
        // True marks the message as handled, so WebView adds no default console output of its own.
        return true
    }
}
