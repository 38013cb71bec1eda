CREATE TABLE category (name TEXT PRIMARY KEY, pack INTEGER NOT NULL, color TEXT NOT NULL,
  image TEXT NOT NULL, leaderboard TEXT NOT NULL);
CREATE TABLE sub_category (name TEXT PRIMARY KEY, category TEXT NOT NULL REFERENCES category(name),
  words TEXT NOT NULL, time INTEGER NOT NULL DEFAULT -1, stars INTEGER NOT NULL DEFAULT 0);
INSERT INTO category (name, pack, color, image, leaderboard) VALUES
  ('World', 1, '1E88E5', 'icon_pack_world', 'board_world'),
  ('Flora', 1, '43A047', 'icon_pack_flora', 'board_flora'),
  ('Hungry', 1, 'FB8C00', 'icon_pack_hungry', 'board_hungry'),
  ('Movies', 2, '8E24AA', 'icon_pack_movie', 'board_movies'),
  ('Stars', 2, '3949AB', 'icon_pack_stars', 'board_stars');
INSERT INTO sub_category (name, category, words) VALUES
  ('Capitals', 'World', 'PARIS,LONDON,MADRID,ROME,OSLO,LIMA,CAIRO,TOKYO'),
  ('Rivers', 'World', 'NILE,AMAZON,DANUBE,RHINE,GANGES,VOLGA,THAMES'),
  ('Oceans', 'World', 'PACIFIC,ATLANTIC,INDIAN,ARCTIC,SOUTHERN,CORAL,BALTIC'),
  ('Trees', 'Flora', 'OAK,MAPLE,BIRCH,WILLOW,CEDAR,PINE,ASH,SPRUCE'),
  ('Flowers', 'Flora', 'ROSE,TULIP,DAISY,LILY,ORCHID,POPPY,IRIS'),
  ('Fruits', 'Hungry', 'APPLE,BANANA,CHERRY,GRAPE,LEMON,MANGO,PEAR,PLUM'),
  ('Vegetables', 'Hungry', 'CARROT,ONION,POTATO,CELERY,RADISH,PEA'),
  ('Desserts', 'Hungry', 'CAKE,PIE,COOKIE,PUDDING,TART,FUDGE,SORBET'),
  ('Genres', 'Movies', 'COMEDY,DRAMA,HORROR,WESTERN,MUSICAL,THRILLER'),
  ('Film crew', 'Movies', 'ACTOR,DIRECTOR,EDITOR,WRITER,PRODUCER,STUNTMAN,EXTRA'),
  ('Planets', 'Stars', 'MERCURY,VENUS,EARTH,MARS,JUPITER,SATURN,URANUS,NEPTUNE'),
  ('Constellations', 'Stars', 'ORION,LYRA,DRACO,LEO,VIRGO,CYGNUS,PEGASUS');
