/*
 * Builds the JavaScript text that the WebView evaluates. There are two pieces: an installer that
 * wraps the page-side bridge function and calls it with a pending login, and a one-line call that
 * feeds a JSON command to that bridge. Both are plain strings, and the JSON is spliced in through
 * JSONObject.toString, so it arrives as a JavaScript object literal. The installer must have run
 * in a page before command scripts do anything there. The page reaches the app only through the
 * interface whose name is kept here.
 */
package cn.elrezo.fvtt.mobile

import org.json.JSONObject

/**
 * The app's own page side of the bridge. [installScript] is evaluated in every page the WebView
 * finishes loading: it defines `window.fvttMobileBridge`, posts page messages as JSON text to the
 * JavaScript interface named [INTERFACE] (handled by FoundryBridgeTask), runs the commands that
 * [commandScript] hands to `receive`, answering each with `command.result` (settings pushes are not
 * answered), and on the join page logs in with the pending login it is given.
 */
internal object PageBridge {
    /**
     * The script looks the interface up as the literal window.FvttMobileApp, so this value and
     * that name inside SCRIPT must stay identical. Otherwise post would call postMessage on
     * undefined, and every outgoing message, including kernel.error, would be lost.
     */
    const val INTERFACE = "FvttMobileApp"

    /**
     * Wrapping SCRIPT in parentheses turns the function text into an expression that is called at
     * once with the login as its argument. For example, a login of {"seatId":"a","password":"p"}
     * gives (function (login) {…})({"seatId":"a","password":"p"}), and a null login gives
     * (…)(null), which login() ignores. Evaluating it again in the same page finds the existing
     * bridge, so hooks and listeners are not added twice, but login is still attempted each time.
     * The evaluation result is the string 'installed'.
     */
    fun installScript(login: JSONObject?): String = "($SCRIPT)(${login ?: "null"})"

    /**
     * The && guard makes the expression evaluate to undefined, running nothing and posting no
     * result, when the installer has not run in the current page. receive returns at once and runs
     * the command on a later microtask. A thrown error, including the unknown-command error,
     * therefore comes back as command.result with ok false. performance.set and hover.delay stay
     * silent only when they succeed.
     */
    fun commandScript(command: JSONObject): String =
        "window.fvttMobileBridge && window.fvttMobileBridge.receive($command)"

    /**
     * Snapshots are debounced: each listed hook restarts a 150 ms timer, so a burst of token
     * updates yields one scene.snapshot. That snapshot carries only the last 15 chat messages, and
     * none is sent when no scene is loaded. wake caps the ticker at renderFps on any pointer,
     * wheel or key event and, with dynamicFps, drops it to idleFps after 5000 ms of quiet.
     * performance.set replaces settings wholesale, so it must carry all three fields.
     * canvas.gesture.changed fires only on leaving scale 1. After a successful join with no
     * redirect, '/join' becomes '/game'.
     */
    private val SCRIPT = """
function (login) {
  var bridge = window.fvttMobileBridge;
  if (!bridge) {
    var app = window.FvttMobileApp;
    var settings = {renderFps: 30, dynamicFps: true, idleFps: 1};
    var silent = {'performance.set': true, 'hover.delay': true};
    var tabs = {spells: 'spells', checks: 'details', items: 'inventory', features: 'features'};
    var zoomed = false, pending = null, idleTimer = null;
    var post = function (message) { app.postMessage(JSON.stringify(message)); };
    var text = function (error) { return String(error && error.message || error); };
    var absolute = function (src) { return src ? new URL(src, location.href).href : null; };
    var snapshot = function () {
      var scene = canvas.scene, combat = game.combat;
      if (!scene) return;
      post({
        type: 'scene.snapshot', worldTitle: game.world.title, userName: game.user.name,
        userCharacterId: game.user.character ? game.user.character.id : null,
        isGM: game.user.isGM, paused: game.paused,
        scene: {id: scene.id, name: scene.name, width: scene.width, height: scene.height,
          gridSize: canvas.grid.size, background: absolute(scene.background.src),
          backgroundColor: scene.backgroundColor},
        tokens: canvas.tokens.placeables.map(function (token) {
          var doc = token.document, actor = token.actor;
          var hp = actor && actor.system.attributes && actor.system.attributes.hp;
          return {id: token.id, name: token.name, actorId: actor ? actor.id : null,
            actorName: actor ? actor.name : null, image: absolute(doc.texture.src),
            x: doc.x, y: doc.y, width: token.w, height: token.h, rotation: doc.rotation,
            owned: token.isOwner, hidden: doc.hidden, hp: hp ? hp.value : null, hpMax: hp ? hp.max : null,
            effects: actor ? actor.temporaryEffects.map(function (effect) {
              return {id: effect.id, name: effect.name, image: absolute(effect.img)};
            }) : [],
            actions: actor ? actor.items.contents.flatMap(function (item) {
              var activities = item.system.activities;
              return activities ? activities.contents.map(function (activity) {
                return {itemId: item.id, activityId: activity.id, name: item.name + ' · ' + activity.name,
                  activityType: activity.type, image: absolute(activity.img || item.img),
                  requiresUi: item.type === 'spell'};
              }) : [];
            }) : []};
        }),
        targets: Array.from(game.user.targets).map(function (token) { return token.id; }),
        messages: game.messages.contents.slice(-15).map(function (message) {
          return {id: message.id, author: message.alias, content: message.content, flavor: message.flavor || ''};
        }),
        combat: combat ? {id: combat.id, round: combat.round, turn: combat.turn,
          combatants: combat.turns.map(function (combatant) {
            return {id: combatant.id, name: combatant.name, image: absolute(combatant.img),
              initiative: combatant.initiative == null ? '—' : String(combatant.initiative),
              active: combat.combatant === combatant};
          })} : null
      });
    };
    var schedule = function () { clearTimeout(pending); pending = setTimeout(snapshot, 150); };
    var wake = function () {
      if (!window.canvas || !canvas.app) return;
      canvas.app.ticker.maxFPS = settings.renderFps;
      clearTimeout(idleTimer);
      if (settings.dynamicFps) {
        idleTimer = setTimeout(function () { canvas.app.ticker.maxFPS = settings.idleFps; }, 5000);
      }
    };
    var run = function (command) {
      var doc = command.tokenId && canvas.scene ? canvas.scene.tokens.get(command.tokenId) : null;
      var grid = canvas.grid ? canvas.grid.size : 100;
      switch (command.type) {
        case 'performance.set': settings = command; return wake();
        case 'hover.delay': game.tooltip.constructor.TOOLTIP_ACTIVATION_MS = command.delayMs; return null;
        case 'token.move': return doc.update({x: command.x, y: command.y});
        case 'token.nudge': return doc.update({x: doc.x + command.dx * grid, y: doc.y + command.dy * grid});
        case 'target.set': return game.user.updateTokenTargets(command.tokenIds);
        case 'chat.send':
          return ChatMessage.create({content: command.content, speaker: ChatMessage.getSpeaker({token: doc})});
        case 'activity.use':
          if (command.requiresUi) post({type: 'foundry.ui.request'});
          return doc.actor.items.get(command.itemId).system.activities.get(command.activityId).use();
        case 'hud.open':
          var actor = (canvas.tokens.controlled[0] || {}).actor || game.user.character;
          post({type: 'foundry.ui.request'});
          return actor.sheet.render(true, {tab: tabs[command.shortcut]});
        case 'canvas.gesture': return canvas.animatePan({scale: 1});
        case 'combat.next': return game.combat.nextTurn();
        case 'combat.previous': return game.combat.previousTurn();
      }
      throw new Error('unknown command ' + command.type);
    };
    var start = function () {
      try {
        ['canvasReady', 'createToken', 'updateToken', 'deleteToken', 'targetToken', 'updateActor',
          'createChatMessage', 'createCombat', 'updateCombat', 'deleteCombat', 'pauseGame'
        ].forEach(function (hook) { Hooks.on(hook, schedule); });
        Hooks.on('canvasPan', function (board, view) {
          if (view.scale !== 1 && !zoomed) post({type: 'canvas.gesture.changed'});
          zoomed = view.scale !== 1;
        });
        ['pointerdown', 'wheel', 'keydown'].forEach(function (name) { window.addEventListener(name, wake, true); });
        post({type: 'kernel.ready'});
        snapshot();
      } catch (error) {
        post({type: 'kernel.error', message: text(error)});
      }
    };
    bridge = window.fvttMobileBridge = {
      receive: function (command) {
        Promise.resolve().then(function () { return run(command); }).then(function () {
          if (!silent[command.type]) post({type: 'command.result', commandType: command.type, ok: true});
        }, function (error) {
          post({type: 'command.result', commandType: command.type, ok: false, message: text(error)});
        });
      },
      login: function (login) {
        if (!login || location.pathname.slice(-5) !== '/join') return;
        fetch(location.pathname, {method: 'POST', headers: {'Content-Type': 'application/json'},
          body: JSON.stringify({action: 'join', userid: login.seatId, password: login.password})})
          .then(function (response) { return response.json(); })
          .then(function (data) {
            if (data.status !== 'success') throw new Error(data.message || data.error || data.status);
            post({type: 'auth.success'});
            location.href = data.redirect || location.pathname.slice(0, -4) + 'game';
          })
          .catch(function (error) { post({type: 'auth.error', message: text(error)}); });
      }
    };
    if (window.game && window.Hooks) {
      if (game.ready) start(); else Hooks.once('ready', start);
    }
  }
  bridge.login(login);
  return 'installed';
}
""".trim()
}
