/*
 * Wraps Android broadcast receivers as Flowables of BroadcastEvent. Each subscription registers
 * its own receiver with the given filter and emits one event per received intent. It unregisters
 * that receiver when the subscription is cancelled or disposed. The streams never complete on
 * their own.
 */
package com.alvevo.lib.rx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Cancellable

class RxBroadcast {

  companion object {
    /**
     * LATEST keeps only the newest undelivered event when the subscriber falls behind and drops
     * the older ones.
     */
    fun create(context: Context, filter: IntentFilter): Flowable<BroadcastEvent> {
      return Flowable.create(object : FlowableOnSubscribe<BroadcastEvent> {
        override fun subscribe(flowableEmitter: FlowableEmitter<BroadcastEvent>) {
          val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
              // The event carries the context passed to onReceive, not the one given to create.
              flowableEmitter.onNext(BroadcastEvent(context, intent))
            }
          }

          // The hook is set before registering, so that disposing the subscription unregisters
          // this subscriber's receiver.
          flowableEmitter.setCancellable(object : Cancellable {
            override fun cancel() {
              context.unregisterReceiver(broadcastReceiver)
            }
          })

          context.registerReceiver(broadcastReceiver, filter)
        }
      }, BackpressureStrategy.LATEST)
    }

    /**
     * Same flow through LocalBroadcastManager, so only broadcasts sent through that manager within
     * this process arrive.
     */
    fun createLocal(context: Context, filter: IntentFilter): Flowable<BroadcastEvent>? {
      return Flowable.create<BroadcastEvent>(object : FlowableOnSubscribe<BroadcastEvent> {
        override fun subscribe(flowableEmitter: FlowableEmitter<BroadcastEvent>) {
          val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
              flowableEmitter.onNext(BroadcastEvent(context, intent))
            }
          }

          flowableEmitter.setCancellable(object : Cancellable {
            override fun cancel() {
              LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver)
            }
          })

          LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, filter)
        }
      }, BackpressureStrategy.LATEST)
    }
  }

}
