package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds a lazily created shared set of executors. Only the disk I/O executor is kept and exposed.
 * The static getInstance only reads the shared field, while Companion.getInstance creates it on
 * first call under a class lock. Callers that need a guaranteed instance should go through
 * companion.
 */
public final class TaskExecutors
{
	public static final Companion companion = new Companion();
	public static TaskExecutors instance;


	public final Executor diskIOExecutor;


	public final Executor getDiskIOExecutor()
	{
		return this.diskIOExecutor;
	}

	// Returns the shared instance as it is, without creating it.
	public static final TaskExecutors getInstance()
	{
		return instance;
	}

	public static final class MainThreadExecutor implements Executor
	{
		/**
		 * The Handler is bound to the main looper, so posted commands run later on the main
		 * thread, in the order they were posted.
		 */
		public final Handler handler = new Handler(Looper.getMainLooper());

		@Override
		public void execute(Runnable command)
		{
			handler.post(command);
		}
	}

	public TaskExecutors(Executor diskIOExecutor, Executor networkExecutor, Executor mainThreadExecutor)
	{
		this.diskIOExecutor = diskIOExecutor;
	}

	public TaskExecutors()
	{
		// The disk I/O executor here is a fixed pool of three threads.
		this(Executors.newFixedThreadPool(3), Executors.newFixedThreadPool(3), new MainThreadExecutor());
	}

	public static final class Companion
	{
		// Creates the shared instance on first use.
		public final TaskExecutors getInstance()
		{
			if (TaskExecutors.getInstance() == null)
			{
				synchronized (TaskExecutors.class)
				{
					// The second check inside the lock stops two threads that both saw null from
					// each creating an instance.
					if (TaskExecutors.getInstance() == null)
					{
						TaskExecutors.setInstance(new TaskExecutors());
					}
				}
			}

			return TaskExecutors.getInstance();
		}

		public Companion()
		{
		}
	}

	public static final void setInstance(TaskExecutors executors)
	{
		instance = executors;
	}
}
