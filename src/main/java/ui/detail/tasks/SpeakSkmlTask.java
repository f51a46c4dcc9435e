/*
 * Speaks text through the activity's voice player as SKML markup carrying a speed attribute. It
 * does nothing when the speech helper or its player is absent.
 */
package ui.detail.tasks;

import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;

import voice.VoicePlayer;

public final class SpeakSkmlTask
		implements Runnable {
	public final DetailViewActivity activity;
	public final int speed;
	public final String text;

	public SpeakSkmlTask(
		DetailViewActivity activity,
		int speed,
		String text
	) {
		this.activity = activity;
		this.speed = speed;
		this.text = text;
	}

	private static final String SKML_FORMAT = "<skml speed=\"%d\">%s</skml>";
	@Override
	public void run() {
		if (
			activity.getSpeechHelper() != null && activity.getSpeechHelper().player != null
		) {
			// Speed is capped at 180, so 200 becomes speed="180" while 150 stays as given.
			String toSpeak = String.format(
				SKML_FORMAT,
				speed > 180 ? 180 : speed,
				text
			);
			activity.getSpeechHelper()
				.player
				.play(
					toSpeak,
					VoicePlayer.TextFormat.SKML,
					"kr.tuat.sullivan.voice.play",
					null
				);
		}
	}
}
