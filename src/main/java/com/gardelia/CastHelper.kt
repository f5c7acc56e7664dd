package com.gardelia

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ZXu.Ucu
import java.io.ByteArrayInputStream
import java.net.DatagramPacket
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.Executors
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/**
 * Casting to TVs on the local network (DLNA media renderers): [search] finds them by SSDP and
 * lists them in [castView] (a list); picking one sends it the address to play ([cast]) through
 * its AVTransport service. [callback] gets each state as a text for the user.
 */
class CastHelper(
    private val activity: Activity,
    private val castView: View,
    private val callback: (Any?) -> Unit
) {
    /** A renderer found on the network: its name and its AVTransport control address. */
    data class Device(val name: String, val controlUrl: String)

    private val worker = Executors.newSingleThreadExecutor()
    private val devices = ArrayList<Device>()
    private var media: Pair<String, String>? = null
    private val adapter = Ucu(com.jb3.Ucu(Device::class.java, android.R.layout.simple_list_item_1) { view, device ->
        (view as TextView).text = device.name
        view.setOnClickListener { cast(device) }
    })

    init {
        (castView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@CastHelper.adapter
        }
    }

    /** The address and title that [cast] sends. */
    fun setMedia(url: String, title: String) {
        media = url to title
    }

    /** Looks for renderers for a few seconds; the list fills as they answer. */
    fun search() {
        post("正在搜索设备…")
        worker.execute {
            val found = try {
                discover()
            } catch (e: Exception) {
                emptyList()
            }
            activity.runOnUiThread {
                devices.clear()
                devices.addAll(found)
                adapter.submit(ArrayList<Any>(devices))
                callback(if (found.isEmpty()) "未找到可投屏的设备，请确认电视与手机在同一网络" else "请选择投屏设备")
            }
        }
    }

    /** Sends the media to [device] and starts it there. */
    fun cast(device: Device) {
        val (url, title) = media ?: return post("没有可投屏的视频")
        post("正在投屏到 ${device.name}…")
        worker.execute {
            val ok = try {
                soap(device.controlUrl, "SetAVTransportURI",
                    "<CurrentURI>${escape(url)}</CurrentURI><CurrentURIMetaData>${escape(title)}</CurrentURIMetaData>") &&
                    soap(device.controlUrl, "Play", "<Speed>1</Speed>")
            } catch (e: Exception) {
                false
            }
            post(if (ok) "已投屏到 ${device.name}" else "投屏失败")
        }
    }

    /** Stops looking and releases the worker. */
    fun release() {
        worker.shutdownNow()
    }

    private fun post(message: String) {
        activity.runOnUiThread { callback(message) }
    }

    private fun discover(): List<Device> {
        val request = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\n" +
            "ST: $AV_TRANSPORT\r\n\r\n"
        val locations = LinkedHashSet<String>()
        MulticastSocket().use { socket ->
            socket.soTimeout = 3000
            val bytes = request.toByteArray()
            socket.send(DatagramPacket(bytes, bytes.size, InetAddress.getByName("239.255.255.250"), 1900))
            val buffer = ByteArray(2048)
            while (true) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(packet)
                } catch (e: SocketTimeoutException) {
                    break
                }
                String(packet.data, 0, packet.length).lines()
                    .firstOrNull { it.startsWith("LOCATION:", ignoreCase = true) }
                    ?.substringAfter(':')?.trim()?.let { locations.add(it) }
            }
        }
        return locations.mapNotNull { describe(it) }
    }

    /** The renderer described at [location], null when it has no AVTransport service. */
    private fun describe(location: String): Device? {
        val xml = URL(location).readText()
        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ByteArrayInputStream(xml.toByteArray()))
        val name = doc.getElementsByTagName("friendlyName").item(0)?.textContent ?: location
        val services = doc.getElementsByTagName("service")
        for (i in 0 until services.length) {
            val service = services.item(i) as Element
            if (service.getElementsByTagName("serviceType").item(0)?.textContent != AV_TRANSPORT) continue
            val control = service.getElementsByTagName("controlURL").item(0)?.textContent ?: continue
            return Device(name, URL(URL(location), control).toString())
        }
        return null
    }

    private fun soap(controlUrl: String, action: String, args: String): Boolean {
        val body = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
            "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:$action xmlns:u=\"$AV_TRANSPORT\">" +
            "<InstanceID>0</InstanceID>$args</u:$action></s:Body></s:Envelope>"
        val connection = URL(controlUrl).openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"")
            connection.setRequestProperty("SOAPACTION", "\"$AV_TRANSPORT#$action\"")
            connection.outputStream.use { it.write(body.toByteArray()) }
            connection.responseCode in 200..299
        } finally {
            connection.disconnect()
        }
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private companion object {
        const val AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1"
    }
}
