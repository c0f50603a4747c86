// Bridge.js: page side of the JS bridge. BridgeDelegate injects it after replacing the module
// list placeholder; it is injected more than once per page, so it keeps an existing bridge.
// Page -> native: NativeBridge.call(method, arg..., [callback]) or
//   NativeBridge.invokeNative(module, method, [args], callback); the queue is announced with
//   jsbridge://has_message/ and handed over in fetchQueue() as jsbridge://return_data/<json>.
// Native -> page: handleMessageFromNative(json) runs a pending callback (jsCallbackId) or the
//   handler given to NativeBridge.register(module, method, fn) (module "" also finds window[method]).
(function () {
    var modules = [];
    try {
        modules = JSON.parse("adapte_info");
    } catch (e) {
    }
    var bridge = window.NativeBridge;
    if (!bridge || !bridge._queue) {
        var frame = null;
        var seq = 0;
        var signal = function (url) {
            if (!frame) {
                frame = document.createElement('iframe');
                frame.style.display = 'none';
                document.documentElement.appendChild(frame);
            }
            frame.src = url;
        };
        bridge = {
            _queue: [],
            _callbacks: {},
            _handlers: {},
            invokeNative: function (moduleName, methodName, args, callback) {
                var message = {moduleName: moduleName || '', methodName: methodName, data: args || []};
                if (typeof callback === 'function') {
                    var id = 'cb_' + (++seq) + '_' + new Date().getTime();
                    bridge._callbacks[id] = callback;
                    message.jsCallbackId = id;
                }
                bridge._queue.push(message);
                signal('jsbridge://has_message/' + seq++);
            },
            call: function (methodName) {
                var args = Array.prototype.slice.call(arguments, 1);
                var callback = null;
                if (args.length && typeof args[args.length - 1] === 'function') {
                    callback = args.pop();
                }
                bridge.invokeNative('', methodName, args, callback);
            },
            register: function (moduleName, methodName, handler) {
                bridge._handlers[(moduleName || '') + '.' + methodName] = handler;
            },
            fetchQueue: function () {
                var messages = JSON.stringify(bridge._queue);
                bridge._queue = [];
                signal('jsbridge://return_data/' + encodeURIComponent(messages));
            },
            handleMessageFromNative: function (json) {
                var message = typeof json === 'string' ? JSON.parse(json) : json;
                var data = message.data || [];
                if (message.jsCallbackId) {
                    var callback = bridge._callbacks[message.jsCallbackId];
                    delete bridge._callbacks[message.jsCallbackId];
                    if (callback) callback.apply(null, data);
                    return;
                }
                var handler = bridge._handlers[(message.moduleName || '') + '.' + message.methodName];
                if (!handler) {
                    var owner = message.moduleName ? window[message.moduleName] : window;
                    handler = owner && owner[message.methodName];
                }
                if (typeof handler === 'function') handler.apply(null, data);
            }
        };
        window.NativeBridge = bridge;
    }
    // module helpers, e.g. NativeBridge.openLink(url) or NativeBridge.FileChooser.openFileChooser()
    for (var i = 0; i < modules.length; i++) {
        var name = modules[i].name || '';
        var target = name ? (bridge[name] = bridge[name] || {}) : bridge;
        var methods = modules[i].methods || [];
        for (var j = 0; j < methods.length; j++) {
            if (name === '' && bridge.hasOwnProperty(methods[j])) continue;
            target[methods[j]] = (function (moduleName, methodName) {
                return function () {
                    var args = Array.prototype.slice.call(arguments);
                    var callback = args.length && typeof args[args.length - 1] === 'function' ? args.pop() : null;
                    bridge.invokeNative(moduleName, methodName, args, callback);
                };
            })(name, methods[j]);
        }
    }
    if (!bridge._ready) {
        bridge._ready = true;
        var event = document.createEvent('Events');
        event.initEvent('NativeBridgeReady', false, false);
        document.dispatchEvent(event);
    }
})();
