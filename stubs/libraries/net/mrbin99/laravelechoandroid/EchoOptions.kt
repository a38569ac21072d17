// Stand-in for laravel-echo-android (com.github.MrBin99:laravel-echo-android): the client's settings.
package net.mrbin99.laravelechoandroid

class EchoOptions {
    /** Base address of the event server, ending with "/". */
    lateinit var host: String
}
