// Stand-in for the games service's result of a submitted score.
package com.google.android.gms.games.leaderboard;

public final class SubmitScoreResult {
}
