/*
 * Holds Runnables by integer key; run removes one and executes it.
 */
package galtaren.smarterbus.managers

object TaskManager {
    private val taskMap= HashMap<Int,Runnable?>()

    fun put(key:Int,task:Runnable?){
        task ?: return
        taskMap.put(key,task)
    }

    fun run(key:Int){
        val task=taskMap.remove( key)
        if (task!=null)
        task.run()
    }
}
